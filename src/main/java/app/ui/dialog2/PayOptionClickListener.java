/*
 * Handles a click on one payment option in a PageNavigator bottom dialog. It marks the container
 * row selected and clears the two other option views, sets a flag in the shared Preferences to
 * false and hides the red-dot view. It then asks the navigator's listener to move to page 5,
 * closes the dialog and logs the click.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrodex.audiototext.utils.CommonUtils;
import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PayOptionClickListener implements View.OnClickListener {
    public final TextView firstOption;
    public final TextView secondOption;
    public final RelativeLayout container;
    public final View redPoint;
    public final PageNavigator owner;

    @Override
    public final void onClick(View view) {
        TextView textView = this.firstOption;
        TextView textView2 = this.secondOption;
        RelativeLayout relativeLayout = this.container;
        View view2 = this.redPoint;
        PageNavigator bottomDialog = this.owner;
        Intrinsics.checkNotNullParameter(bottomDialog, "this$0");
        // Only one of the three views stays selected, so the row highlight always follows the last
        // click.
        textView.setSelected(false);
        textView2.setSelected(false);
        relativeLayout.setSelected(true);
        Preferences.INSTANCE.setEnabledFlag(false);
        Intrinsics.checkNotNullExpressionValue(view2, "redPoint");
        CommonUtils.setVisibleOrGone(view2, false);
        // The listener and the dialog are optional and each step is skipped when its field is
        // null, so the page move can happen with no dialog to close.
        PageNavigator.PageActionListener callback2 = bottomDialog.listener;
        if (callback2 != null) {
            // The page index is fixed at 5 whatever view was clicked.
            callback2.onPageMove(5);
        }
        Dialog dialog = bottomDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PayOptionClickListener(TextView textView, TextView textView2, RelativeLayout relativeLayout, View view, PageNavigator bottomDialog) {
        this.firstOption = textView;
        this.secondOption = textView2;
        this.container = relativeLayout;
        this.redPoint = view;
        this.owner = bottomDialog;
    }
}
