/*
 * Tab click handler in a RetainUpDialog. It marks the title tab selected and the error tab
 * unselected, and recolours both with colours from the dialog's host activity. It then rewrites
 * the counter text with a price label chosen by the user's VIP level.
 */
package app.ui.dialog2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.ui.binding5.ToolbarBinding;
import app.account.user.session.UserSession;
import com.bravotra.loginandpaylib.config.VipType;
import com.hd.trans.R;
import com.obrodex.audiototext.ui.dialog.RetainUpDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PriceTabClickListener implements View.OnClickListener {
    public final ToolbarBinding binding;
    public final RetainUpDialog dialog;

    public PriceTabClickListener(ToolbarBinding toolbarBinding, RetainUpDialog retainUpDialog) {
        this.binding = toolbarBinding;
        this.dialog = retainUpDialog;
    }

    @Override
    public final void onClick(View view) {
        RetainUpDialog retainUpDialog = this.dialog;
        final ToolbarBinding toolbarBinding = this.binding;
        int i = RetainUpDialog.defaultIndex;
        // Both tabs are set each time, so exactly one ends up selected whichever was selected
        // before.
        toolbarBinding.errorText.setSelected(false);
        toolbarBinding.titleText.setSelected(true);
        TextView textView = toolbarBinding.errorText;
        Activity activity = retainUpDialog.getHostActivity();
        textView.setTextColor(activity.getColor(R.color.RC_theme_white));
        TextView textView2 = toolbarBinding.titleText;
        Activity activity2 = retainUpDialog.getHostActivity();
        textView2.setTextColor(activity2.getColor(R.color.RC_white));
        // A MONTH user gets the label with 30.0f and a YEAR or QUARTER user gets the label with
        // 10.0f, both sized by sp_48sp. For any other level the counter text is left as it was.
        if (UserSession.instance.getVipLevel() == VipType.MONTH) {
            TextView textView3 = toolbarBinding.counterText;
            retainUpDialog.highlightNumber(30.0f, textView3, "仅需30元", (int) R.dimen.sp_48sp);
        } else if (UserSession.instance.getVipLevel() == VipType.YEAR || UserSession.instance.getVipLevel() == VipType.QUARTER) {
            TextView textView4 = toolbarBinding.counterText;
            retainUpDialog.highlightNumber(10.0f, textView4, "仅需10元", (int) R.dimen.sp_48sp);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
