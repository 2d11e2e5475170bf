/*
 * Handles the keyboard action key in the language search box.
 */
package app.analytics;

import app.translate.ui.dialog.LanguageSelectDialog;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final LanguageSelectDialog owner;

    public SearchEditorActionListener(LanguageSelectDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is the IME search action. It is consumed even with empty text, while other actions
        // return false for default handling.
        if (actionId == 3) {
            if (!TextUtils.isEmpty(owner.searchText)) {
                LanguageSelectDialog.filterLanguages(owner);
            }
            return true;
        }
        return false;
    }
}
