/*
 * Resumes a login the user tried before accepting the privacy terms. After confirmation it ticks
 * the page's privacy checkbox when appropriate, then starts WeChat login, attaches the QQ auth
 * activity, or replays a click on the page view, depending on the stored login type.
 */
package app.login.ui2;

import android.widget.CheckBox;

import com.bravotra.loginandpaylib.config.LoginType;
import com.bravotra.loginandpaylib.ui.view.PrivacyDialog;

import app.login.LoginEntry;

public class PrivacyAgreeListener implements PrivacyDialog.OnPrivacyDialogListener {

    public final OneKeyLoginHelper controller;
    public final LoginType loginType;

    public PrivacyAgreeListener(OneKeyLoginHelper controller, LoginType loginType) {
        this.controller = controller;
        this.loginType = loginType;
    }

    @Override
    public void onConfirm(PrivacyDialog.ShowType showType) {
        // The checkbox is left unchanged for the PHONE show type. For the others, ticking it makes
        // later WeChat and QQ clicks skip the dialog.
        if (showType != PrivacyDialog.ShowType.PHONE) {
            CheckBox cbCheckBox = controller.privacyCheckRef.get();
            cbCheckBox.setChecked(true);
        }
        if (loginType == LoginType.WX) {
            LoginEntry.getInstance().keyboardListener.startLogin(new WxLoginCallback(controller));
        } else if (loginType == LoginType.QQ) {
            OneKeyLoginHelper.attachAuthActivity(controller);
        } else {
            // Any other login type replays a click on the page view kept in pageViewRef.
            controller.pageViewRef.get().performClick();
        }

    }
}
