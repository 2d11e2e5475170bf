/*
 * Click listener that forwards each click to JoinHelper.onPhraseClick with the
 * PhraseTransFragment, the clicked view and the number 10; onPhraseClick decides what follows.
 */
package app.ui.listener2;

import android.view.View;

import app.util.text.join.JoinHelper;

import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

public final class PhraseTransClickListener8 implements View.OnClickListener {

    public final PhraseTransFragment fragment;

    public PhraseTransClickListener8(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        JoinHelper.onPhraseClick(fragment, "this$0", 10, v);
    }
}
