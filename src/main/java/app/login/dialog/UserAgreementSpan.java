/*
 * A clickable span for the user-agreement link in the privacy dialog text. A tap opens the theme's
 * user agreement URL in WebActivity with a localized title. Drawing colors the link from the
 * theme's link color.
 */
package app.login.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.ui.activity.WebActivity;
import com.bravotra.loginandpaylib.ui.view.PrivacyDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 显示用户协议Span
 */
public class UserAgreementSpan extends ClickableSpan {
    public final PrivacyDialog dialog;

    public UserAgreementSpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View widget) {
        WebActivity.start(
                // 上下文
                dialog.context,
                // 跳转地址
                dialog.theme.userAgreementUrl,
                // 标题
                dialog.context.getString(R.string.loginlib_user_agreement_)
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Without the super call the link gets the theme color but not ClickableSpan's default
        // underline or link color.
        ds.setColor(dialog.context.getResources().getColor(dialog.theme.linkColorRes));
    }
}
