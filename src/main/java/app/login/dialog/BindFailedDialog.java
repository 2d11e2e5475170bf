/*
 * The bind-failed version of the agreement dialog. After the base onCreate has bound and themed
 * the views, it reveals actionText and sets the title and both button texts. It also makes
 * footerText dismiss the dialog and open customer service.
 */
package app.login.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bravotra.loginandpaylib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.login.LoginEntry;
import app.ui.listener.CustomerServiceAction;

/**
 * 绑定失败Dialog
 */
public class BindFailedDialog extends BaseAgreementDialog {

    public BindFailedDialog(Context context, String message) {
        super(context, message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewHolder.actionText.setVisibility(View.VISIBLE);
        viewHolder.titleText.setText(R.string.loginlib_bind_failed_agreement);
        viewHolder.contentText.setText(R.string.loginlib_bind_failed_cancel);
        viewHolder.footerText.setText(R.string.loginlib_bind_failed_service);
        viewHolder.footerText.setOnClickListener(v -> {
            dismissIfShowing();
            // 已设置Dialog辅助器时打开客服
            if (LoginEntry.getInstance().dialogHelper != null) {
                ((CustomerServiceAction) LoginEntry.getInstance().dialogHelper).openCustomerService();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
