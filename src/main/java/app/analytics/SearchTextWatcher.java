/*
 * Drives the language dialog's search box. After each edit it stores the text on the dialog, then
 * either restores the full language list with the search views hidden, or shows the clear icon and
 * passes filtering to the dialog.
 */
package app.analytics;

import app.translate.ui.dialog.LanguageSelectDialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public class SearchTextWatcher implements TextWatcher {

    public final LanguageSelectDialog languageSelectDialog;

    public SearchTextWatcher(LanguageSelectDialog dialog) {
        this.languageSelectDialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // searchText is updated before branching, so it already holds the new text when
        // filterLanguages is called.
        languageSelectDialog.searchText = editable.toString();
        // 设置搜索文本
        if (TextUtils.isEmpty(languageSelectDialog.searchText)) {
            languageSelectDialog.clearIcon.setVisibility(View.GONE);
            languageSelectDialog.emptyLayout.setVisibility(View.GONE);
            languageSelectDialog.searchRecyclerView.setVisibility(View.GONE);
            languageSelectDialog.languageRecyclerView.setVisibility(View.VISIBLE);
        } else {
            languageSelectDialog.clearIcon.setVisibility(View.VISIBLE);
            LanguageSelectDialog.filterLanguages(languageSelectDialog);
        }
    }
}
