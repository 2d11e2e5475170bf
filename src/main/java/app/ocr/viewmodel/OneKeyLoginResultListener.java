/*
 * Turns any activity result from the gateway auth flow into a one-key-login-close event posted on
 * the KEY_ONE_KEY_LOGIN_CLOSE bus channel, ignoring request code, result code and data.
 */
package app.ocr.viewmodel;

import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obrodex.audiototext.model.bean.RCEvent;

public final class OneKeyLoginResultListener implements com.mobile.auth.gatewayauth.ActivityResultListener {

    public static final OneKeyLoginResultListener instance = new OneKeyLoginResultListener();

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        LiveEventBus.get("KEY_ONE_KEY_LOGIN_CLOSE").post(new RCEvent.OneKeyLoginClose());
    }
}
