/*
 * Injection entry point for filling a PhraseTransSubFragment's dependencies.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;

public interface PhraseTransSubFragmentInjector {
  void inject(PhraseTransSubFragment phraseTransSubFragment);
}
