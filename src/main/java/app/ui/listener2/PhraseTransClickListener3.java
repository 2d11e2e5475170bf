/*
 * Click handler for a PhraseTransFragment. It passes the fragment, the label "this$0", the number
 * 9 and the clicked view to JoinHelper.dispatchClick, and that call decides what the click does.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

import app.util.text.join.JoinHelper;

public final class PhraseTransClickListener3 implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public PhraseTransClickListener3(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PhraseTransFragment owner = this.fragment;
        int i = PhraseTransFragment.DEFAULT_INDEX;
        JoinHelper.dispatchClick(owner, "this$0", 9, view);
    }
}
