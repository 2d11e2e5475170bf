/*
 * Clickable text span, drawn in a given color resource, that opens customer service through the
 * dialog helper stored on LoginEntry and then records the tap for analytics.
 */
package app.login.ui;

import app.login.LoginEntry;
import app.ui.listener.CustomerServiceAction;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ColorClickableSpan extends ClickableSpan {

    public final Context context;
    public final int colorRes;

    public ColorClickableSpan(Context context, int colorRes) {
        this.context = context;
        this.colorRes = colorRes;
    }

    /**
     * Only tracks the tap when no dialogHelper is set; otherwise the helper is cast, so whatever
     * is assigned there has to implement CustomerServiceAction as well.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View widget) {
        // 在这里处理点击事件
        if (LoginEntry.getInstance().dialogHelper != null) {
            ((CustomerServiceAction) LoginEntry.getInstance().dialogHelper).openCustomerService();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the color is set and super is not called, so the text is drawn without an
        // underline.
        ds.setColor(context.getResources().getColor(colorRes));
    }
}
