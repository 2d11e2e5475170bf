package app.ui.dialog2;

import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.SearchBinding;
import com.obrodex.audiototext.ui.dialog.RenameNewDialog;

/**
 * Only asks for the keyboard on the search input field and changes no other state.
 */
public final class RenameTask implements Runnable {
    public final SearchBinding binding;

    public RenameTask(SearchBinding searchBinding) {
        this.binding = searchBinding;
    }

    @Override
    public final void run() {
        SearchBinding searchBinding = this.binding;
        int i = RenameNewDialog.initialStyle;
        CommonUtils.showKeyboard(searchBinding.inputText);
    }
}
