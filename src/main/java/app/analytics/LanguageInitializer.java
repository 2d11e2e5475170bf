/*
 * Selection callback for LanguageNodeAdapter that rebuilds the dialog's languages through
 * initLanguages and then hides the keyboard through the dialog's static helper.
 */
package app.analytics;

import app.translate.ui.dialog.LanguageSelectDialog;

import app.history.LanguageNodeAdapter;

public class LanguageInitializer implements LanguageNodeAdapter.SelectionCallback {
    public final LanguageSelectDialog dialog;

    public LanguageInitializer(LanguageSelectDialog languageSelectDialog) {
        this.dialog = languageSelectDialog;
    }

    @Override
    public void onSelectionChanged() {
        dialog.initLanguages();
        LanguageSelectDialog.hideKeyboard(dialog);
    }
}
