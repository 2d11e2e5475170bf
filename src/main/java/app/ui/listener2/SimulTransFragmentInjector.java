/*
 * Injection entry point declaring one method that injects a simultaneous-translation fragment.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

public interface SimulTransFragmentInjector {
    void injectSimulTransFragment(SimulTransFragment simulTransFragment);
}
