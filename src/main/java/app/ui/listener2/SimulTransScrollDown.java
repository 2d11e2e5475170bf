/*
 * Runnable that scrolls the simultaneous-translation scroll container to its bottom edge.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

/**
 * 同声传译 自动滚动到底部 执行器
 */
public final class SimulTransScrollDown implements Runnable {
    public final SimulTransFragment scrollFragment;

    public SimulTransScrollDown(SimulTransFragment fragment) {
        this.scrollFragment = fragment;
    }

    @Override
    public void run() {
        // Assumes the fragment's binding is already set when this runs.
        this.scrollFragment.binding.scrollContainer.fullScroll(View.FOCUS_DOWN);
    }
}
