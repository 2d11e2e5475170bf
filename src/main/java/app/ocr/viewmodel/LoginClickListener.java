/*
 * Handles control clicks from the gateway auth login UI: when the event code is "700002" and the
 * JSON payload reports the box unchecked, it wobbles the login view and shows the privacy tip
 * popup below the presenter's checkbox.
 */
package app.ocr.viewmodel;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.dialog2.PrivacyCheckTipPopup;
import app.analytics.AnimationUtilsKtKt;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.widget.PopupWindowCompat;

import com.obrodex.audiototext.ui.viewmodel.RCLoginPresenter;
import com.google.gson.reflect.TypeToken;

public final class LoginClickListener implements com.mobile.auth.gatewayauth.AuthUIControlClickListener {

    public final RCLoginPresenter presenter;

    public LoginClickListener(RCLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(String s, Context context, String s2) {
        // An empty payload is ignored before any parsing.
        if ((s2.length() == 0 ? 1 : 0) != 0) {
            return;
        }
        // The anonymous TypeToken carries the JObj type to Gson; the presenter's Gson instance
        // does the parsing.
        Object obj = presenter.getGson().fromJson(s2, new TypeToken<RCLoginPresenter.JObj>() {}.getType());
        RCLoginPresenter.JObj jObj = (RCLoginPresenter.JObj) obj;
        // Agreement not accepted: shake the root view and point the tip popup at the checkbox
        if ("700002".equals(s) && jObj.isChecked() == false) {
            View view = presenter.getLoginView();
            if (view != null && presenter.getCheckBox() != null) {
                AnimationUtilsKtKt.playPulseWobble(view, 1.0f, 1.0f, 2.0f, 800L);
                PrivacyCheckTipPopup dialog = presenter.getPrivacyPop();
                CheckBox checkBox = presenter.getCheckBox();
                // Both offsets are negated dimension resources, shifting the popup left and up
                // from the checkbox's lower-left corner; gravity 8388611 is Gravity.START.
                PopupWindowCompat.showAsDropDown(dialog,
                        checkBox,
                        -CommonUtils.appContext.getResources().getDimensionPixelOffset(2131166193),
                        -CommonUtils.appContext.getResources().getDimensionPixelOffset(2131166205),
                        8388611);
            }
        }
    }
}
