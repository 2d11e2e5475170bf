/*
 * Injection entry point: the record base fragment casts its component to this type to fill the
 * record fragment's dependencies.
 */
package app.ui.handlers;

import com.obrodex.audiototext.ui.fragment.home.HomeRecordFragment;

public interface HomeRecordFragmentInjector {
    void injectRecordFragment(HomeRecordFragment fragment);
}
