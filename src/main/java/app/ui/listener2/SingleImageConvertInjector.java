package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.SingleImageConvertFragment;

/**
 * Injection hook for SingleImageConvertFragment's dependencies.
 */
public interface SingleImageConvertInjector {
    void inject(SingleImageConvertFragment singleImageConvertFragment);
}
