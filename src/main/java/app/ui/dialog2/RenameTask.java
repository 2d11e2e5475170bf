/*
 * Runnable that asks CommonUtils.showKeyboard to show the keyboard for the rename dialog binding's
 * inputText. It holds only that binding and does nothing else.
 */
package app.ui.dialog2;

import com.obrodex.audiototext.utils.CommonUtils;
import app.audio.main.databinding.RenameDialogBinding;

public final class RenameTask implements Runnable {
    public final RenameDialogBinding binding;

    public RenameTask(RenameDialogBinding searchBinding) {
        this.binding = searchBinding;
    }

    @Override
    public final void run() {
        RenameDialogBinding searchBinding = this.binding;
        CommonUtils.showKeyboard(searchBinding.inputText);
    }
}
