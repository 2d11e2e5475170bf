/*
 * Injection entry point that a component implements to fill a ToolsManagerFragment's dependencies.
 */
package app.ui.handlers;

import com.obrodex.audiototext.ui.fragment.home.ToolsManagerFragment;

public interface ToolsManagerFragmentInjector {
    void injectToolsManagerFragment(ToolsManagerFragment fragment);
}
