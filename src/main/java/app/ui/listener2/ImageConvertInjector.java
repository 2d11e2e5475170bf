/*
 * Declares one method that injects an ImageConvertFragment's dependencies.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.ImageConvertFragment;

public interface ImageConvertInjector {
    void inject(ImageConvertFragment imageConvertFragment);
}
