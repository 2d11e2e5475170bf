/*
 * A clickable span for the privacy-policy link in the privacy dialog text. A tap opens the theme's
 * privacy policy URL in WebActivity with a localized title. Drawing colors the link from the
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
 * 显示隐私政策Span
 */
public class PrivacyPolicySpan extends ClickableSpan {
    public final PrivacyDialog dialog;

    public PrivacyPolicySpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View widget) {
        WebActivity.start(
                // 上下文
                dialog.context,
                // 跳转地址
                dialog.theme.privacyPolicyUrl,
                // 标题
                dialog.context.getString(R.string.loginlib_privacy_policy_)
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the color is set and super.updateDrawState is not called, so ClickableSpan's
        // default underline is not applied.
        ds.setColor(dialog.context.getResources().getColor(dialog.theme.linkColorRes));
    }
}
