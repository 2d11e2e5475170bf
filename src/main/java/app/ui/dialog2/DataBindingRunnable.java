/*
 * Runnable that shows the soft keyboard for the edit text in an InputDialog's data binding. The
 * binding must be an AbstractCardEditBinding, or the cast throws ClassCastException.
 */
package app.ui.dialog2;

import app.album.util.ViewBindingUtils;
import app.ui.binding5.AbstractCardEditBinding;
import app.ui.dialog.BaseDialogFragment;

public final class DataBindingRunnable implements Runnable {

    public final InputDialog owner;

    public DataBindingRunnable(InputDialog inputDialog) {
        this.owner = inputDialog;
    }

    @Override
    public final void run() {
        BaseDialogFragment baseDialogFragment = this.owner;
        ViewBindingUtils.showKeyboard(((AbstractCardEditBinding) baseDialogFragment.getDataBinding()).editText);
    }
}
