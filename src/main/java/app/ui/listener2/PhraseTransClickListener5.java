/*
 * Forwards a click to JoinHelper.dispatch, passing the owning PhraseTransFragment, a receiver
 * label, the code 8 and the clicked view.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;
import app.util.text.join.JoinHelper;

public final class PhraseTransClickListener5 implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhraseTransFragment fragment = this.fragment;
        // No null check runs here before the fragment is handed on.
        JoinHelper.dispatch(fragment, "this$0", 8, view);
    }

    public PhraseTransClickListener5(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }
}
