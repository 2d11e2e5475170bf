/*
 * Click handler for a date-picker dialog's confirm button. It closes the dialog and formats the
 * picked date as year-MM-dd. It stores that string on the activity's profile and sends it to the
 * user repository as the "birthday" basic-info field. The repository call gets a
 * RectificationItemCallback built from the activity, its birthdayItem view and the same date
 * string, and that callback receives the outcome.
 */
package app.ui.listener;

import android.view.View;
import android.widget.DatePicker;

import com.hd.rectificationlib.view.MyDialog;
import com.hd.rectificationlib.view.RectificationCommItemView;
import com.obrodex.audiototext.ui.activity.RectificationEditDataActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BirthdayPickerConfirmListener implements View.OnClickListener {
    public final RectificationEditDataActivity activity;
    public final MyDialog dialog;
    public final DatePicker picker;

    public BirthdayPickerConfirmListener(
        RectificationEditDataActivity activity,
        MyDialog dialog,
        DatePicker picker
    ) {
        this.activity = activity;
        this.dialog = dialog;
        this.picker = picker;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.dialog.dismiss();
        int year = this.picker.getYear();
        // DatePicker months are zero-based, so adding 1 gives the calendar month; a picker month
        // of 0 becomes 1 and is written as 01.
        int month = this.picker.getMonth() + 1;
        int dayOfMonth = this.picker.getDayOfMonth();
        // Format as year-MM-dd
        StringBuilder builder = new StringBuilder();
        builder.append(year);
        builder.append("-");
        builder.append(month < 10 ? (Object) ("0" + month) : (Object) Integer.valueOf(month));
        builder.append("-");
        builder.append(dayOfMonth < 10 ? (Object) ("0" + dayOfMonth)
                : (Object) Integer.valueOf(dayOfMonth));
        // The profile is set locally before the repository request is made, so it holds the new
        // date whether or not that request later succeeds.
        this.activity.profile.setBirthday(builder.toString());
        RectificationEditDataActivity editActivity = this.activity;
        String birthday = builder.toString();
        String displayBirthday = builder.toString();
        RectificationCommItemView birthdayItemView = this.activity.birthdayItem;
        editActivity.getUserRepository().modifyBasicInfo("birthday", birthday,
                new RectificationItemCallback(editActivity, birthdayItemView, displayBirthday));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
