/*
 * Dialog that inflates a layout holding a title text view and a cancel text view. It keeps the
 * cancel listener it was given and wires the cancel view's click to a CancelClickListener that
 * holds this dialog.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hd.rectificationlib.R;

public class CancelableTextDialog extends Dialog {
    public DialogInterface.OnCancelListener cancelListener;
    public TextView titleView;
    public TextView cancelView;

    public CancelableTextDialog(Context context, DialogInterface.OnCancelListener onCancelListener) {
        super(context, 2131886877);
        this.cancelListener = onCancelListener;
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        // Feature 1 is Window.FEATURE_NO_TITLE, and window features must be requested before
        // setContentView.
        requestWindowFeature(1);
        View inflate = LayoutInflater.from(context).inflate(2131493038, null);
        this.titleView = (TextView) inflate.findViewById(2131297730);
        this.cancelView = (TextView) inflate.findViewById(R.id.tv_cancel);
        setContentView(inflate);
        this.cancelView.setOnClickListener(new CancelClickListener(this));
    }
}
