/*
 * Callback whose single method receives the PhraseTransFragment it acts on.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

public interface PhraseTransCallback {
    void onPhraseTrans(PhraseTransFragment fragment);
}
