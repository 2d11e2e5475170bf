/*
 * Click handler for a ReNewVipDialog that picks WECHAT as the pay way. It stores the choice in
 * Preferences, passes it to the dialog's view model, then records the click.
 */
package app.ui.dialog2;

import android.view.View;

import com.obrodex.audiototext.model.bean.RCPayWay;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.dialog.ReNewVipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class WeChatPayClickListener implements View.OnClickListener {

    public final ReNewVipDialog dialog;

    public WeChatPayClickListener(ReNewVipDialog reNewVipDialog) {
        this.dialog = reNewVipDialog;
    }

    @Override
    public final void onClick(View view) {
        ReNewVipDialog reNewVipDialog = this.dialog;
        int i = ReNewVipDialog.initialCount;
        // The saved preference and the view model selection are set together, so both hold WECHAT
        // after the click.
        Preferences.INSTANCE.setPayWay(RCPayWay.WECHAT);
        reNewVipDialog.getViewModel().selectPayWay(RCPayWay.WECHAT);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
