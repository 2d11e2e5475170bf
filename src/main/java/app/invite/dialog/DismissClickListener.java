/*
 * Dismisses the QR share dialog without calling any callback or capturing a bitmap, then records
 * the click through the Sensors analytics helper.
 */
package app.invite.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissClickListener implements View.OnClickListener {

	public final ShareQrDialog dialog;

	public DismissClickListener(ShareQrDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		ShareQrDialog dialog = this.dialog;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.dismiss();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
