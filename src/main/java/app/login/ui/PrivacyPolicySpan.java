/*
 * Clickable span, colored from a resource, that opens its URL in WebActivity under the privacy
 * policy title and records each tap for analytics.
 */
package app.login.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.ui.activity.WebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PrivacyPolicySpan extends ClickableSpan {
    public final Context context;
    public final int colorRes;
    /**
     * Page address passed unchanged to WebActivity on each click.
     */
    public final String url;

    public PrivacyPolicySpan(Context context, int colorRes, String url) {
        this.context = context;
        this.colorRes = colorRes;
        this.url = url;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View widget) {
        // 在这里处理点击事件
        WebActivity.start(context, url, context.getString(R.string.loginlib_privacy_policy_));
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the text color is set; because super is not called, the link has no underline.
        ds.setColor(context.getResources().getColor(colorRes));
    }
}
