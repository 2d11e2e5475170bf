/*
 * Single-method contract for attaching to a given RCOcrWordsFragment instance.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCOcrWordsFragment;

public interface RCOcrWordsAttacher {

    void attachTo(RCOcrWordsFragment rcOcrWordsFragment);
}
