/*
 * Single-method contract for attaching to a given NumberOcrFragment instance.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.NumberOcrFragment;

public interface NumberOcrAttacher {
    void attachTo(NumberOcrFragment numberOcrFragment);
}
