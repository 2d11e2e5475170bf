/*
 * Runnable that, when run, finishes the base activity hosting the given agreement web fragment.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.AgreeWebFragment;

/**
 * 用户协议Web关闭器
 */
public final class AgreeWebCloser implements Runnable {
    public final AgreeWebFragment agreeFragment;

    public AgreeWebCloser(AgreeWebFragment fragment) {
        this.agreeFragment = fragment;
    }

    @Override
    public void run() {
        this.agreeFragment.requireBaseActivity().finish();
    }
}
