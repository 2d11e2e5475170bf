/*
 * When its countdown finishes, closes the pay manager's progress dialog, which ends the payment
 * wait at the timeout.
 */
package app.login;

import app.login.callback3.FinishListener;

public class CountdownFinishListener implements FinishListener {
    public final PayManager payer;

    public CountdownFinishListener(PayManager payManager) {
        this.payer = payManager;
    }

    @Override
    public void onFinish() {
        payer.dismissDialog();
    }
}
