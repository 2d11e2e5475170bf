/*
 * Single-method callback that takes a ShareFragment.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.ShareFragment;

public interface ShareFragmentCallback {
    public void accept(ShareFragment fragment);
}
