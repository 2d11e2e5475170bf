/*
 * Handles a click that postpones a reminder. It counts how many times the user has postponed,
 * stores the next reminder time based on that count, and dismisses the dialog.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.view.View;

import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public final class RenewalDurationClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public RenewalDurationClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Preferences preferences = Preferences.INSTANCE;
        // The count is incremented, saved, then read back, so the branches see the stored
        // post-increment value: the first click gives 1, the second 2, the third 3.
        int count = preferences.getRemindCount() + 1;
        preferences.setRemindCount(count);
        // The next reminder is pushed further out each time: a week, two weeks, then a month
        int remindCount = preferences.getRemindCount();
        // This branch is reached only if the stored count was -1, and it resets the next remind
        // time to 0.
        if (remindCount == 0) {
            preferences.setNextRemindTime(0L);
        } else if (remindCount == 1) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(System.currentTimeMillis());
            // Days are added to a calendar set to now, so the result is seven days later at the
            // same clock time.
            instance.add(Calendar.DAY_OF_MONTH, 7);
            preferences.setNextRemindTime(instance.getTime().getTime());
        } else if (remindCount == 2) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(System.currentTimeMillis());
            instance.add(Calendar.DAY_OF_MONTH, 14);
            preferences.setNextRemindTime(instance.getTime().getTime());
        } else if (remindCount == 3) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(System.currentTimeMillis());
            // MONTH addition follows the calendar: one month after 31 January lands on the last
            // day of February.
            instance.add(Calendar.MONTH, 1);
            preferences.setNextRemindTime(instance.getTime().getTime());
        }
        // From the fourth click on, no branch matches and the earlier next-remind time is kept.
        // The dialog closes in every case.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
