/*
 * Answers the confirm dialog with true through its callback, dismisses it, then logs the click for
 * analytics; the callback runs before dismiss is requested.
 */
package app.invite.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ConfirmClickListener implements View.OnClickListener {

	public final ConfirmDialog2 dialog;

	public ConfirmClickListener(ConfirmDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		ConfirmDialog2 dialog = this.dialog;
		int requestCode = ConfirmDialog2.requestCode;
		// A null dialog fails here with NullPointerException.
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.callback.invoke(true);
		dialog.dismiss();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
