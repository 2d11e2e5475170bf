/*
 * Holds one string, whose public field can be reassigned after construction.
 */
package model;

public class Item {
    public String text;

    public Item(String text) {
        this.text = text;
    }
}
