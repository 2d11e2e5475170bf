/*
 * Callback contract offering two outcomes: confirm or skip, each argument-free.
 */
package app.login.callback3;

public interface ActionCallback {
    void onConfirm();

    void onSkip();
}
