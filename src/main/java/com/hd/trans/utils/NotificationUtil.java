/*
 * Manages the app's ongoing microphone-in-use notification and prompts the user to turn
 * notifications on. showMicrophoneNotification creates a channel on Android O and above and posts
 * one notification under ID_MICROPHONE, which hideMicrophoneNotification cancels by the same id.
 * checkNotification shows a bottom dialog when a stored preference allows it and notifications are
 * off, then records the time. The dialog's retry and close buttons are wired to external listener
 * classes. checkNotification and both microphone methods do nothing when CommonUtil.isBlocked() is
 * true.
 */
package com.hd.trans.utils;

import shared.view.dialog.listener.RetryClickListener;
import shared.view.dialog.listener.CloseClickListener;

import core.env.state.check.CommonUtil;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.hd.trans.R;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.APP;
import com.hd.trans.ui.base.TransInit;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationUtil {
    /**
     * The same id is used to show and to hide, so posting again replaces the existing notification
     * rather than adding a second one.
     */
    public static final int ID_MICROPHONE = 1;
    private static final String CHANNEL_MICROPHONE = "channel_microphone";

    /**
     * Lazy-holder singleton: the instance is created when getInstance first touches this class.
     */
    public static class InstanceHolder {
        public static NotificationUtil instance = new NotificationUtil();
    }

    public static NotificationUtil getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Creating a channel whose id already exists does not add a duplicate, so this can run before
     * each post.
     */
    private void initNotificationChannel(String id, String name, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //只在Android O之上需要渠道
            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
            NotificationManager manager = (NotificationManager) APP.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * 检查设置开启通知提醒
     */
    public void checkNotification(Context context) {
        if (CommonUtil.isBlocked()) {
            return;
        }
        try {
            // The preference gate must allow it and notifications must currently be off; the time
            // is saved only after the dialog has been shown.
            if (PreferenceMgr.getInstance().isNotificationDialogEnable() && !isNotificationEnable()) {
                showNotificationDialog(context);
                PreferenceMgr.getInstance().saveNotificationDialogTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏录制通知
     */
    public void hideMicrophoneNotification() {
        if (CommonUtil.isBlocked()) {
            return;
        }
        try {
            NotificationManager manager = (NotificationManager) APP.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(ID_MICROPHONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测通知提醒开启情况
     *
     * @return true 开启 false 关闭
     */
    public boolean isNotificationEnable() {
        // Reads the system's app-wide notification switch through the application context, so it
        // does not depend on any caller's context.
        NotificationManagerCompat notification = NotificationManagerCompat.from(APP.getContext());
        return notification.areNotificationsEnabled();
    }

    /**
     * 打开通知
     */
    public void openNotificationSetting(Context context) {
        Intent intent = new Intent();
        // Both branches use the same settings action; below O the package and uid travel in the
        // extras app_package and app_uid instead of EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE,
                    context.getPackageName());

        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid",
                    context.getApplicationInfo().uid);

        }
        context.startActivity(intent);
    }

    public void showMicrophoneNotification() {
        if (CommonUtil.isBlocked()) {
            return;
        }
        // Nothing is posted when notifications are disabled; the channel is created only on the
        // enabled path, before the builder refers to it.
        if (isNotificationEnable()) {
            initNotificationChannel(CHANNEL_MICROPHONE, APP.getContext().getString(R.string.notification_channel), NotificationManager.IMPORTANCE_MAX);
        } else {
            return;
        }
        try {
            NotificationManager manager = (NotificationManager) APP.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Ongoing, so the user cannot swipe it away; hideMicrophoneNotification removes it.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(APP.getContext(), CHANNEL_MICROPHONE)
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.icon_microphone)
                    .setLargeIcon(BitmapFactory.decodeResource(APP.getContext().getResources(), TransInit.getAppIconResourceId()))
                    .setContentText(APP.getContext().getString(R.string.notification_using))
                    .setWhen(System.currentTimeMillis())
                    .setPriority(Notification.PRIORITY_MAX);
            APP.getContext();
            String appName = null;
            try {
                PackageManager packageManager = TransInit.getTransApplicationContext().getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(TransInit.getTransApplicationContext().getPackageName(), 0);
                // The title is the app's label resource; if the package lookup fails, appName
                // stays null and the notification has no title.
                int labelRes = packageInfo.applicationInfo.labelRes;
                appName = TransInit.getTransApplicationContext().getResources().getString(labelRes);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            Notification notification = builder.setContentTitle(appName)
                    .build();
            manager.notify(ID_MICROPHONE, notification);
            // Hands the posted notification to the analytics SDK's push tracking helper.
            PushAutoTrackHelper.onNotify(manager, ID_MICROPHONE, notification);
        } catch (Exception e) {
            // Any failure while building, posting or tracking is logged and swallowed.
            e.printStackTrace();
        }
    }

    /**
     * 通知提醒
     */
    public void showNotificationDialog(Context context) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialogStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.permission_tip_layout, null);
        LinearLayout commonLv = contentView.findViewById(R.id.common);
        TextView titleTv = contentView.findViewById(R.id.common_title_tv);
        TextView contentTv = contentView.findViewById(R.id.common_content_tv);
        commonLv.setVisibility(View.VISIBLE);
        titleTv.setText(context.getString(R.string.notification_permission));
        contentTv.setText(context.getString(R.string.notification_desc));
        TextView retry = contentView.findViewById(R.id.retry);
        ImageView close = contentView.findViewById(R.id.close);
        // Retry receives this instance and the context along with the dialog, while close receives
        // only the dialog.
        retry.setOnClickListener(new RetryClickListener(this, bottomDialog, context));
        close.setOnClickListener(new CloseClickListener(bottomDialog));

        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        // The window is adjusted after show(), so gravity and width apply to the live dialog
        // window.
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 90% of the device screen width taken from Resources.getSystem(), not from
        // the context; a 1080 px wide screen gives 972 px.
        lp.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9);
        bottomDialog.getWindow().setAttributes(lp);
    }

}
