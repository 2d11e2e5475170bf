/*
 * Handles a QR dialog click that answers false: it draws the QR background layout into a Bitmap,
 * passes the flag and that bitmap to the dialog's click callback, then dismisses the dialog and
 * logs the click for analytics.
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

public final class QrCodeCancelClickListener implements View.OnClickListener {

	public final ShareQrDialog dialog;

	public QrCodeCancelClickListener(ShareQrDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		ShareQrDialog dialog = this.dialog;
		Intrinsics.checkNotNullParameter(dialog, "this$0");
		Function2<Boolean, Bitmap, Unit> qrCallback = dialog.click;
		Boolean selected = Boolean.FALSE;
		InviteDialogBinding binding = dialog.databinding;

		if (binding == null) {
			// An unset lateinit binding raises UninitializedPropertyAccessException; the throw
			// null after it is never reached and only ends the branch for Java.
			Intrinsics.throwUninitializedPropertyAccessException("databinding");
			throw null;
		}

		ConstraintLayout clQrcodeBg = binding.clQrcodeBg;
		Intrinsics.checkNotNullExpressionValue(clQrcodeBg, "databinding.clQrcodeBg");
		qrCallback.invoke(selected, dialog.createBitmapFromView(clQrcodeBg));
		dialog.dismiss();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
