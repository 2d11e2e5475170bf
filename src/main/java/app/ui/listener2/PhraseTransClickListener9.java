/*
 * Click handler that passes the fragment, the name "this$0", the code 11 and the clicked view to
 * JoinHelper.handleClick. That helper does the actual work for this click.
 */
package app.ui.listener2;

import android.view.View;

import app.util.text.join.JoinHelper;
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

public final class PhraseTransClickListener9 implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public PhraseTransClickListener9(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }

    @Override
    public final void onClick(View view) {
        PhraseTransFragment phraseTransFragment = this.fragment;
        int i = PhraseTransFragment.DEFAULT_INDEX;
        JoinHelper.handleClick(phraseTransFragment, "this$0", 11, view);
    }
}
