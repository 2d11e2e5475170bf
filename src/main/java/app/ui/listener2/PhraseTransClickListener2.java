/*
 * Click listener that hands each click to JoinHelper for a PhraseTransFragment.
 */
package app.ui.listener2;

import android.view.View;

import app.util.text.join.JoinHelper;

import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

public final class PhraseTransClickListener2 implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public PhraseTransClickListener2(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }

    @Override
    public final void onClick(View view) {
        // Passes the fragment, a label, the fixed value 1 and the clicked view; JoinHelper decides
        // what runs.
        JoinHelper.handleClick(this.fragment, "this$0", 1, view);
    }
}
