/*
 * Same shape as DismissListener: one argument-free onFinish method.
 */
package app.login.callback3;

public interface FinishListener {

    void onFinish();
}
