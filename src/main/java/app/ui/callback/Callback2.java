/*
 * A single callback that takes no arguments and returns nothing, so a lambda can implement it.
 */
package app.ui.callback;

public interface Callback2 {

    void onCallback();
}
