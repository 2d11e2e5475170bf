/*
 * Runnable that copies the height of the host activity's support action bar into the fragment's
 * currentPage field.
 */
package app.ui.listener2;

import androidx.appcompat.app.ActionBar;

import com.obrodex.audiototext.ui.fragment.TbsFragment;

public final class TbsActionBarHeightRunnable implements Runnable {
    public final TbsFragment fragment;

    public TbsActionBarHeightRunnable(TbsFragment tbsFragment) {
        this.fragment = tbsFragment;
    }

    @Override
    public final void run() {
        TbsFragment tbsFragment = this.fragment;
        int i = TbsFragment.placeholder;
        // Without a support action bar, currentPage keeps its earlier value; the bar is fetched a
        // second time to read its height.
        if (tbsFragment.getMActivity().getSupportActionBar() != null) {
            ActionBar supportActionBar = tbsFragment.getMActivity().getSupportActionBar();
            tbsFragment.currentPage = supportActionBar.getHeight();
        }
    }
}
