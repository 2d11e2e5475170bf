/*
 * Runnable that scrolls the search panel's scroll view down by a fixed step, but only while more
 * than one step remains before the fragment's scrollHeight.
 */
package app.ui.listener2;

import app.ui.binding5.SearchPanelBinding;

import com.obrodex.audiototext.ui.fragment.TransResultEditFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollByRunnable implements Runnable {
    public final TransResultEditFragment fragment;
    public final SearchPanelBinding binding;
    public final int scrollStep;

    @Override
    public final void run() {
        TransResultEditFragment fragment = this.fragment;
        SearchPanelBinding binding = this.binding;
        int scrollStep = this.scrollStep;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Example: scrollHeight 1000, scrollY 950 and step 60 leave a gap of 50, which is not over
        // 60, so there is no scroll. At scrollY 900 the gap is 100, so the view scrolls to 960.
        if (fragment.scrollHeight - binding.scrollView.getScrollY() > scrollStep) {
            binding.scrollView.scrollBy(0, scrollStep);
        }
    }

    public ScrollByRunnable(TransResultEditFragment fragment, SearchPanelBinding binding, int scrollStep) {
        this.fragment = fragment;
        this.binding = binding;
        this.scrollStep = scrollStep;
    }
}
