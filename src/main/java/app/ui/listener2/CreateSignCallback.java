/*
 * Single-method callback that hands an RCCreateSignFragment to its implementer through
 * onSignSelected.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCCreateSignFragment;

public interface CreateSignCallback {
    /**
     * @param fragment 创建签名Fragment
     */
    void onSignSelected(RCCreateSignFragment fragment);
}
