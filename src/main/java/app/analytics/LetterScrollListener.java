/*
 * Drives the language list from the letter side bar. It scrolls to the matching group header and
 * flashes the letter in a tip view, which a delayed task hides again.
 */
package app.analytics;

import app.translate.ui.dialog.LanguageSelectDialog;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.hd.trans.db.bean.LanguageGroup;
import com.obrodex.audiototext.ui.view.LetterSlideView;

public class LetterScrollListener implements LetterSlideView.OnLetterChangedListener {
    public final LanguageSelectDialog owner;

    public LetterScrollListener(LanguageSelectDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onLetterChanged(String letter) {
        // A linear search for the first LanguageGroup whose name equals the letter. If nothing
        // matches, i falls back to 0, the top. For example, data [group A, item, group B] with
        // letter B gives 2.
        int i = 0;
        while (true) {
            if (i < owner.languageAdapter.getData().size()) {
                BaseNode item = owner.languageAdapter.getData().get(i);
                if (item instanceof LanguageGroup && letter.equals(((LanguageGroup) item).getName())) {
                    break;
                }
                i++;
            } else {
                i = 0;
                break;
            }
        }
        ((LinearLayoutManager) owner.languageRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
        ((LinearLayoutManager) owner.languageRecyclerView.getLayoutManager()).setStackFromEnd(true);
        owner.emptyTipText.setText(letter);
        owner.emptyTipText.setVisibility(View.VISIBLE);
        if (owner.handler == null) {
            owner.handler = new Handler();
        }
        // Removing the pending hide first restarts the 500 ms timer, so the tip stays visible
        // while letters keep changing.
        owner.handler.removeCallbacks(owner.hideTipTask);
        owner.handler.postDelayed(owner.hideTipTask, 500);
    }
}
