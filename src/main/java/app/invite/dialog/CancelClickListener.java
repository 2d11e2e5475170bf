/*
 * Handles a click that answers the confirm dialog with false through its callback, dismisses the
 * dialog, then logs the click with the Sensors analytics helper.
 */
package app.invite.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CancelClickListener implements View.OnClickListener {

	public final ConfirmDialog2 dialog;

	public CancelClickListener(ConfirmDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		ConfirmDialog2 dialog = this.dialog;
		int requestCode = ConfirmDialog2.requestCode;
		// Throws NullPointerException if the listener was built with a null dialog.
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.callback.invoke(false);
		dialog.dismiss();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
