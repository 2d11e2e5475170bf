/*
 * Handles a QR dialog click that answers true: it draws the QR background layout into a Bitmap and
 * hands the flag with that bitmap to the dialog's QR callback, then dismisses the dialog and logs
 * the click.
 */
package app.invite.dialog;

import app.sdk.invite.databinding.InviteDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class QrCodeConfirmClickListener implements View.OnClickListener {

	public final ShareQrDialog dialog;

	public QrCodeConfirmClickListener(ShareQrDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		ShareQrDialog dialog = this.dialog;
		int requestCode = ShareQrDialog.requestCode;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		Function2<Boolean, Bitmap, Unit> qrCallback = dialog.qrCallback;
		Boolean selected = Boolean.TRUE;
		InviteDialogBinding binding = dialog.binding;

		if (binding == null) {
			// Reached when the binding was never assigned; the helper always throws, so throw null
			// only marks the branch as ending.
			Intrinsics.throwUninitializedPropertyAccessException("databinding");
			throw null;
		}

		ConstraintLayout clQrcodeBg = binding.clQrcodeBg;
		Intrinsics.checkNotNullExpressionValue(clQrcodeBg, "databinding.clQrcodeBg");
		// The snapshot is taken before dismiss is called.
		qrCallback.invoke(selected, dialog.captureBitmap(clQrcodeBg));
		dialog.dismiss();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
