/*
 * Item-click listener for a BaseQuickAdapter list that hands the clicked position to
 * LanguageSelectDialog.onSearchItemClick, which decides what the click does.
 */
package app.analytics;

import app.translate.ui.dialog.LanguageSelectDialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ItemClickHandler implements OnItemClickListener {

    public final LanguageSelectDialog languageSelectDialog;

    public ItemClickHandler(LanguageSelectDialog languageSelectDialog) {
        this.languageSelectDialog = languageSelectDialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        languageSelectDialog.onSearchItemClick(position);
    }
}
