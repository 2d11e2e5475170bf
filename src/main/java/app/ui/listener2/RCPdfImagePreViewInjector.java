/*
 * Dagger member-injection entry point that fills an RCPdfImagePreViewFragment's injected fields.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCPdfImagePreViewFragment;

public interface RCPdfImagePreViewInjector {
    void inject(RCPdfImagePreViewFragment fragment);
}
