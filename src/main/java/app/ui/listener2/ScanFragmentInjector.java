/*
 * Dagger member-injection entry point that fills the injected fields of a ScanFragment2.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.ScanFragment2;

public interface ScanFragmentInjector {
    void inject(ScanFragment2 fragment);
}
