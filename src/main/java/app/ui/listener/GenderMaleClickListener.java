/*
 * Dialog option handler that closes the dialog, writes a fixed sex label into the activity's
 * profile and sends a gender change with the value "1" to the user repository.
 * RectificationItemCallback gets the activity, the gender item view and the same label to handle
 * the reply.
 */
package app.ui.listener;

import android.view.View;

import com.hd.rectificationlib.view.MyDialog;
import com.hd.rectificationlib.view.RectificationCommItemView;
import com.obrodex.audiototext.ui.activity.RectificationEditDataActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GenderMaleClickListener implements View.OnClickListener {
    public final RectificationEditDataActivity activity;
    public final MyDialog dialog;

    public GenderMaleClickListener(RectificationEditDataActivity activity, MyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        dialog.dismiss();
        this.activity.profile.setSex("\u7537");
        RectificationEditDataActivity activity = this.activity;
        RectificationCommItemView itemView = activity.genderItem;
        // The local profile is set before this request is sent, not inside its callback.
        activity.getUserRepository().modifyBasicInfo("gender", "1", new RectificationItemCallback(activity, itemView, "\u7537"));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
