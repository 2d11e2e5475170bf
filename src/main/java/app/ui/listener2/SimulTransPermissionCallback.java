/*
 * Called through doNext once the permission step completes. It starts simultaneous-interpretation
 * recording if the user has paid quota or if the fragment's usage check passes.
 */
package app.ui.listener2;

import com.hd.trans.utils.PermissionCallback;
import com.obrodex.audiototext.global.Config;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

/**
 * SimulTransFragment 权限回调监听器
 */
public final class SimulTransPermissionCallback implements PermissionCallback {
        
        private final SimulTransFragment fragment;
        
        public SimulTransPermissionCallback(SimulTransFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public final void doNext() {
            SimulTransFragment fragment = this.fragment;
            // Paid quota short-circuits the check, so isLimit4Use runs only when there is no paid
            // quota. If both fail, nothing happens here.
            if (Config.INSTANCE.hasAnyPaidQuota() || fragment.isLimit4Use(1033)) {
                fragment.startRecording();
            }
        }
}
