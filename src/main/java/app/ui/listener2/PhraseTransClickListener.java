/*
 * Click listener for a PhraseTransFragment. On each click it reads
 * PhraseTransFragment.classInitTrigger, then passes the fragment, the label "this$0", the value 5
 * and the clicked view to InDNgNn.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

public final class PhraseTransClickListener implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public PhraseTransClickListener(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }

    @Override
    public final void onClick(View view) {
        int ignored = PhraseTransFragment.classInitTrigger;
        VjjViH.HtRB.BaqcOf.BaqcOf.BaqcOf.InDNgNn(this.fragment, "this$0", 5, view);
    }
}
