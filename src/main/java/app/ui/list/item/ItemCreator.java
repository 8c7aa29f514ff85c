/*
 * Factory contract that wraps an arbitrary data object in a ListItem for display.
 */
package app.ui.list.item;

public interface ItemCreator {
    ListItem create(Object data);
}
