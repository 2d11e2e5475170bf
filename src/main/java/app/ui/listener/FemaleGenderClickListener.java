/*
 * Handles one choice in a gender dialog. It closes the dialog, writes the label into the
 * activity's profile object at once, and then asks the user repository to save the matching gender
 * code, with a callback built from the activity and its gender item view.
 */
package app.ui.listener;

import android.view.View;

import com.hd.rectificationlib.view.MyDialog;
import com.hd.rectificationlib.view.RectificationCommItemView;
import com.obrodex.audiototext.ui.activity.RectificationEditDataActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Female option of the gender dialog.
 */
public class FemaleGenderClickListener implements View.OnClickListener {
    public final RectificationEditDataActivity activity;
    public final MyDialog dialog;

    public FemaleGenderClickListener(RectificationEditDataActivity activity, MyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The dialog is dismissed first, so it closes even if a later call throws.
        this.dialog.dismiss();
        // The local profile changes before the request's result is known.
        this.activity.profile.setSex("女");
        RectificationEditDataActivity activity = this.activity;
        RectificationCommItemView rectificationCommItemView = activity.genderItem;
        // Sends gender code "2"; the callback gets genderItem and the same label that was
        // stored locally.
        activity.getUserRepository().modifyBasicInfo("gender", "2", new RectificationItemCallback(activity, rectificationCommItemView, "女"));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
