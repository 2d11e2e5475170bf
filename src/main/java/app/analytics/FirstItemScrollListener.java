/*
 * On every scroll change, sets the dialog's recyclerScrollable flag to true only while the first
 * item is completely visible; when no item is fully visible, the position is -1 and the flag is
 * false.
 */
package app.analytics;

import app.translate.ui.dialog.LanguageSelectDialog;

import android.view.View;

public final class FirstItemScrollListener implements View.OnScrollChangeListener {
    public final LanguageSelectDialog owner;

    public FirstItemScrollListener(LanguageSelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollChange(View view, int i, int i1, int i2, int i3) {
        owner.recyclerScrollable = owner.languageLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
    }
}
