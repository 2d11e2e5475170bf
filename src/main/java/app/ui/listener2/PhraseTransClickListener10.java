/*
 * Sends each click to ClickDispatcher.dispatch together with the phrase fragment and fixed
 * arguments, leaving all handling to that dispatcher.
 */
package app.ui.listener2;

import android.view.View;

import app.common.view.click.ClickDispatcher;

import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

public final class PhraseTransClickListener10 implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public PhraseTransClickListener10(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ClickDispatcher.dispatch(fragment, "this$0", 7, view);
    }
}
