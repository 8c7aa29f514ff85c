// Stands in for the obfuscated list adapter of the recycler library (o0o00000.oO0oOoo0 = androidx.recyclerview):
// an adapter whose rows a list differ holds. The differ hands on to androidx's AsyncListDiffer
// (oOOo00O0 = submitList, o0oo0O0O = the current list); rows are told apart by equals().
package o0o00000.oO0oOoo0.OOOO000;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class oo00O00O_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class Differ<T> {
        private final AsyncListDiffer<T> differ;

        public Differ(RecyclerView.Adapter<?> adapter) {
            differ = new AsyncListDiffer<>(adapter, new DiffUtil.ItemCallback<T>() {
                @Override
                public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                    return oldItem.equals(newItem);
                }
            });
        }

        @SuppressWarnings("unchecked")
        public void oOOo00O0(List<? extends T> list) {
            differ.submitList((List<T>) list);
        }

        public List<T> getO0oo0O0O() {
            return differ.getCurrentList();
        }
    }

    /** The rows of this adapter. */
    public final Differ<Object> o0oo00oO_4 = new Differ<>(this);

    @Override
    public int getItemCount() {
        return o0oo00oO_4.getO0oo0O0O().size();
    }
}
