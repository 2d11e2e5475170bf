/*
 * Confirm handler for the change-nickname dialog. It closes the dialog, rejects blank input with a
 * toast, and sends the name to the user repository only when it differs from the profile's
 * nickname. On success the name row and profile are updated and the new name is posted on the
 * changeUserName bus channel; on failure the error code picks the toast.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.hd.rectificationlib.repository.BaseRemoteRepository;
import com.hd.rectificationlib.view.LibRectifitionToastUtils;
import com.hd.rectificationlib.view.MyDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obrodex.audiototext.ui.activity.RectificationEditDataActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 修改昵称对话框的确认按钮监听
 */
public class NicknameChangeListener implements View.OnClickListener {
    public final RectificationEditDataActivity activity;
    public final MyDialog dialog;
    public final EditText input;
    public NicknameChangeListener(RectificationEditDataActivity activity, MyDialog dialog, EditText input) {
        this.activity = activity;
        this.dialog = dialog;
        this.input = input;
    }
    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        // The dialog closes before the input is checked, so blank input also closes it.
        dialog.dismiss();
        String trim = input.getText().toString().trim();
        // Text that is empty after trimming, whitespace only included, stops here; the click is
        // still tracked first.
        if (TextUtils.isEmpty(trim)) {
            LibRectifitionToastUtils.showToast(this.activity, "昵称不能为空");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // An unchanged name makes no request and shows no message.
        if (!TextUtils.equals(trim, activity.profile.getNickName())) {
            activity.getUserRepository().changenick(input.getText().toString(), new BaseRemoteRepository.GeneralCallback() {
                @Override
                public void onFailure(int code) {
                    // Only 18034 and 50300 get their own messages; every other code gets the
                    // general failure toast.
                    if (code == 18034) {
                        LibRectifitionToastUtils.showToast(activity, "昵称错误，设置失败");
                    } else if (code == 50300) {
                        LibRectifitionToastUtils.showToast(activity, "上传内容不合规，请更换后重试");
                    } else {
                        LibRectifitionToastUtils.showToast(activity, "昵称设置失败");
                    }
                }
                @Override
                public void onSucceed() {
                    String newName = input.getText().toString();
                    activity.nameItem.setItem_right(newName);
                    activity.profile.setNickName(newName);
                    LiveEventBus.get("changeUserName").post(input.getText().toString());
                }
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
