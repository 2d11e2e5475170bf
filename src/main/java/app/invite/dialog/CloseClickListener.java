/*
 * Closes the confirm dialog without invoking its callback, unlike the true and false listeners,
 * then logs the click with the Sensors analytics helper.
 */
package app.invite.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CloseClickListener implements View.OnClickListener {

	public final ConfirmDialog2 dialog;

	public CloseClickListener(ConfirmDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		ConfirmDialog2 dialog = this.dialog;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.dismiss();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
