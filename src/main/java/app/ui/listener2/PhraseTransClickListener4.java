/*
 * Click listener that forwards each click to JoinHelper.dispatchClick together with the phrase
 * translation fragment, the label "this$0" and the value 2.
 */
package app.ui.listener2;

import android.view.View;

import app.util.text.join.JoinHelper;
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

public final class PhraseTransClickListener4 implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public PhraseTransClickListener4(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhraseTransFragment fragment = this.fragment;
        // Which action runs is decided inside dispatchClick; this listener adds no logic of its
        // own.
        JoinHelper.dispatchClick(fragment, "this$0", 2, view);
    }
}
