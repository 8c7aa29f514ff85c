/*
 * RecyclerView view holder whose chainable setters find child views by id and cache each lookup in
 * a sparse array, so repeated binds avoid walking the view tree again. Every setter returns the
 * holder itself, which lets a ListItem bind several fields in one expression. Image loading builds
 * a tagged request with the RGB_565 bitmap config, which uses two bytes per pixel, and a
 * placeholder drawable. It then either resizes to the given size or fits the target view.
 */
package app.ui.list.item;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

import app.sdk.media.base.lib.image.ImageLoader;
import app.sdk.media.base.lib.image.ImageRequest;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    // cache of views looked up by id
    public final SparseArray<View> views = new SparseArray<>();

    /**
     * The row currently associated with this holder; nothing in this class assigns it.
     */
    public ListItem item;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public ItemViewHolder setText(int viewId, String text) {
        TextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }

    public ItemViewHolder setTextSize(int viewId, float size) {
        TextView textView = findView(viewId);
        textView.setTextSize(size);
        return this;
    }

    public ItemViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ItemViewHolder setTextColor(int viewId, int textColor) {
        TextView textView = findView(viewId);
        textView.setTextColor(textColor);
        return this;
    }

    public ItemViewHolder loadImage(int viewId, String url, int width, int height) {
        ImageView imageView = findView(viewId);
        ImageRequest requestBuilder = ImageLoader
                .with(itemView.getContext())
                .load(url);
        requestBuilder.tag("draw_video");
        requestBuilder.options.config = Bitmap.Config.RGB_565;
        requestBuilder.placeholder(R.drawable.ttdp_grid_item_bg);
        requestBuilder.prepare();

        // Both sizes must be positive to resize; for example, width 300 with height 0 falls back
        // to fitting the view.
        if (width > 0 && height > 0) {
            requestBuilder.options.resize(width, height);
        } else {
            requestBuilder.fitToView = true;
        }
        requestBuilder.into(imageView, null);
        return this;
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
     * the caller's assignment. An id with no matching view stores null, which triggers a fresh
     * lookup on the next call.
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
