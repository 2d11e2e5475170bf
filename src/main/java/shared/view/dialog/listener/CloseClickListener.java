/*
 * Dismisses the dialog given at construction whenever the view this listener is set on is tapped.
 */
package shared.view.dialog.listener;

import android.app.Dialog;
import android.view.View;

/** The close button of NotificationUtil's notification dialog. */
public class CloseClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public CloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
