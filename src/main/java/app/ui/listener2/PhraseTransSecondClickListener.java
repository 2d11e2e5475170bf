/*
 * Forwards each click to ClickDispatcher with the owning PhraseTransFragment and action code 3. It
 * differs from PhraseTransFirstClickListener only in that code.
 */
package app.ui.listener2;

import android.view.View;

import app.common.view.click.ClickDispatcher;
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

public final class PhraseTransSecondClickListener implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    @Override
    public final void onClick(View it) {
        ClickDispatcher.dispatch(fragment, "this$0", 3, it);
    }

    public PhraseTransSecondClickListener(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }
}
