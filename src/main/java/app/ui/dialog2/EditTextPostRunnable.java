/*
 * Opens the soft keyboard on the edit-text dialog's input field. As a Runnable, it can be posted
 * to run later instead of immediately.
 */
package app.ui.dialog2;

import com.obrodex.audiototext.ui.dialog.EditTextDialog;

import app.album.util.ViewBindingUtils;
import app.ui.binding5.SearchBarBinding2;
import app.ui.dialog.ClickablePopup;

public final class EditTextPostRunnable implements Runnable {
    public final EditTextDialog dialog;

    public EditTextPostRunnable(EditTextDialog editTextDialog) {
        this.dialog = editTextDialog;
    }

    @Override
    public final void run() {
        ClickablePopup popup = this.dialog;
        // The popup's binding must be a SearchBarBinding2, or this cast throws ClassCastException.
        ViewBindingUtils.showKeyboard(((SearchBarBinding2) popup.mDataBinding).etInput);
    }
}
