/*
 * Wraps a list of Item objects that starts as an empty ArrayList; the public field may be
 * replaced.
 */
package model;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
    public List<Item> items;

    public ItemList() {
        items = new ArrayList<>();
    }
}
