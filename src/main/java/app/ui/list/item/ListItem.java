/*
 * Base for one list row: it carries its data, reports a view type, and binds that data into an
 * ItemViewHolder; the other lifecycle hooks do nothing by default.
 */
package app.ui.list.item;

import android.view.View;

public abstract class ListItem<T> {

    public T data;

    public ListItem(T data) {
        this.data = data;
    }

    public abstract int getViewType();

    public abstract void bindViewHolder(ItemViewHolder holder);

    public void onViewCreated(View view) {

    }

    public void onViewRecycled(ItemViewHolder holder) {

    }

    public void bindPosition(ItemViewHolder holder, int position) {

    }

}
