/*
 * Cancel handler for the photo translation progress dialog. It logs a tracker event, stops the
 * pending query and destroys the file translate manager, then decides whether to leave the screen.
 * With no translated path or drawable, or on an example, the dialog is cancelled and the activity
 * finishes. Otherwise only the dialog is dismissed, so the existing result stays on screen.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.DialogInterface;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.activity.PictureTransResultActivity;

public final class TranslateCancelListener
implements DialogInterface.OnCancelListener {
    public final PictureTransResultActivity activity;

    public TranslateCancelListener(PictureTransResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        PictureTransResultActivity resultActivity = this.activity;
        Limit4UseListenner limit4Use = PictureTransResultActivity.limit4Use;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultActivity, "this$0");
        TransInit.getTrackerListener().click("\u62cd\u7167\u7ffb\u8bd1", "\u53d6\u6d88\u7ffb\u8bd1");
        resultActivity.getFileTranslateManager().cancelQueryTask();
        resultActivity.getFileTranslateManager().destroy();
        // When neither a translated path nor a drawable exists, there is nothing to show, so the
        // screen is closed.
        if (resultActivity.translatedPath == null && resultActivity.translatedDrawable == null) {
            Dialog dialog = resultActivity.progressDialog;
            if (dialog != null) {
                dialog.cancel();
            }
            resultActivity.finish();
        } else {
            // There is no return after finish here, so execution continues to the isDestroyed
            // check below.
            if (resultActivity.isExample) {
                Dialog dialog2 = resultActivity.progressDialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                }
                resultActivity.finish();
            }
            // The dismiss happens only while the activity is not yet destroyed.
            if (!resultActivity.isDestroyed()) {
                Dialog dialog3 = resultActivity.progressDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
            }
        }
    }
}
