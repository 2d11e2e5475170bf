/*
 * Injection entry point declaring one method that injects a set-sign fragment.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCSetSignFragment;

public interface SetSignFragmentInjector {
    void injectRCSetSignFragment(RCSetSignFragment rCSetSignFragment);
}
