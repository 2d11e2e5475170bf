/*
 * Each time this runnable runs, fullScroll with FOCUS_DOWN jumps the fragment's bound scroll view
 * to its bottom.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.ui.fragment.RCV550PuzzleFragment;

public final class ScrollToBottomRunnable implements Runnable {
    public final RCV550PuzzleFragment fragment;

    public ScrollToBottomRunnable(RCV550PuzzleFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
