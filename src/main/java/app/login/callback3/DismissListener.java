/*
 * Single-method listener whose onFinish takes no arguments and returns nothing.
 */
package app.login.callback3;

public interface DismissListener {
    void onFinish();
}
