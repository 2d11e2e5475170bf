/*
 * Click listener that forwards each click to JoinHelper.onPhraseClick with the PhraseTransFragment
 * and the clicked view; it differs from the other phrase listener only in passing 6.
 */
package app.ui.listener2;

import android.view.View;

import app.util.text.join.JoinHelper;

import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

public final class PhraseTransSecondaryClickListener implements View.OnClickListener {

    public final PhraseTransFragment fragment;

    public PhraseTransSecondaryClickListener(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        JoinHelper.onPhraseClick(fragment, "this$0", 6, v);
    }
}
