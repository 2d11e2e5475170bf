/*
 * Runnable that stores a vertical offset, taken from the fragment's current layout, in its
 * searchCount field.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.TransDictFragment;

public final class TransDictLayoutRunnable implements Runnable {
    public final TransDictFragment fragment;

    public TransDictLayoutRunnable(TransDictFragment transDictFragment) {
        this.fragment = transDictFragment;
    }

    @Override
    public final void run() {
        // Each Y is truncated to int before the sum: with scrollView at 10.7, lyTranslated2 at
        // 200.2 and subtitleText at 30.9, the result is 10 + 200 + 30 = 240.
        this.fragment.searchCount = ((int) this.fragment.mDataBinding.scrollView.getY()) + ((int) this.fragment.mDataBinding.lyTranslated2.getY()) + ((int) this.fragment.mDataBinding.subtitleText.getY());
        int i2 = (int) this.fragment.mDataBinding.lyTranslated.getY();
        int i3 = (int) this.fragment.mDataBinding.titleText.getY();
        int i4 = (int) this.fragment.mDataBinding.scrollView.getY();
        int i5 = (int) this.fragment.mDataBinding.lyTranslated2.getX();
        int i6 = (int) this.fragment.mDataBinding.subtitleText.getX();
    }
}
