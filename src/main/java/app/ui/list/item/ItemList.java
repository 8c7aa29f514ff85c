/*
 * Holds a private, mutable copy of the given items, so later changes to the caller's list are not
 * reflected here.
 */
package app.ui.list.item;

import java.util.ArrayList;
import java.util.List;

public class ItemList {

    public final List<ListItem> items;

    public ItemList(List<? extends ListItem> itemList) {
        // A null argument yields an empty list, so items is never null.
        if (itemList == null) {
            items = new ArrayList<>();
        } else {
            items = new ArrayList<>(itemList);
        }
    }
}
