package shared.view.dialog.listener;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.hd.trans.utils.NotificationUtil;

/** The "turn on" button of NotificationUtil's notification dialog: closes it and opens the app's notification settings. */
public class RetryClickListener implements View.OnClickListener {
    private final NotificationUtil notificationUtil;
    private final Dialog dialog;
    private final Context context;

    public RetryClickListener(NotificationUtil notificationUtil, Dialog dialog, Context context) {
        this.notificationUtil = notificationUtil;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        notificationUtil.openNotificationSetting(context);
    }
}
