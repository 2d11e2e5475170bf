package app.invite.dialog;

import app.ui.dialog.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Dismisses without invoking the callback, so closing differs from cancel, which reports false
 * first.
 */
public final class CloseClickListener implements View.OnClickListener {

	public final ConfirmDialog2 dialog;

	public CloseClickListener(ConfirmDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		BaseDialogFragment dialog = this.dialog;
		int requestCode = ConfirmDialog2.requestCode;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		dialog.dismiss();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
