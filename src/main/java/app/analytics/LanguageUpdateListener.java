/*
 * Reacts to a selection change in the language dialog by rebuilding the dialog's language list and
 * then calling its hideKeyboard helper.
 */
package app.analytics;

import app.translate.ui.dialog.LanguageSelectDialog;

import app.history.LanguageNodeAdapter;

public class LanguageUpdateListener implements LanguageNodeAdapter.SelectionCallback {
    public final LanguageSelectDialog owner;

    public LanguageUpdateListener(LanguageSelectDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onSelectionChanged() {
        owner.initLanguages();
        LanguageSelectDialog.hideKeyboard(owner);
    }
}
