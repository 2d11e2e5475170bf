/*
 * Passes each click to JoinHelper.dispatchClick together with the fragment, the name "this$0",
 * index 0 and the clicked view. All handling happens in that call.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

import app.util.text.join.JoinHelper;

public final class PhraseTransClickListener7
implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public PhraseTransClickListener7(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }

    @Override
    public final void onClick(View view) {
        PhraseTransFragment phraseTransFragment = this.fragment;
        JoinHelper.dispatchClick(phraseTransFragment, "this$0", 0, view);
    }
}
