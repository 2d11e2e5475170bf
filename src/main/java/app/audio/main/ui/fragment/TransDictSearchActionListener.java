/*
 * Handles the keyboard action of the dictionary search field, running a search for a non-empty
 * query.
 */
package app.audio.main.ui.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.obrodex.audiototext.ui.fragment.TransDictFragment;

public final class TransDictSearchActionListener implements TextView.OnEditorActionListener {
    public final TransDictFragment fragment;

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent event) {
        TransDictFragment fragment = this.fragment;
        boolean z;
        // 3 is the IME search action
        if (i == 3) {
            // TextUtils.isEmpty treats null and "" alike, so an empty query consumes the action
            // without searching.
            if (!TextUtils.isEmpty(fragment.queryText)) {
                fragment.searchWithVipCheck();
            }
            // Returning true marks the search action as handled; any other action returns false so
            // the framework applies its default handling.
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public TransDictSearchActionListener(TransDictFragment fragment) {
        this.fragment = fragment;
    }
}
