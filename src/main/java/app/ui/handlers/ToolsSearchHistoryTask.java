/*
 * Runnable that refreshes the tools search screen. It decides whether the search-history panel is
 * visible from the recent-file list and the fragment's pending text. It then always starts a
 * search with that text through the fragment's view model.
 */
package app.ui.handlers;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.obrodex.audiototext.utils.CommonUtils;

import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.home.ToolsSearchFragment;
import com.obrodex.audiototext.ui.fragment.home.ToolsSearchViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsSearchHistoryTask implements Runnable {
    public final ToolsSearchFragment fragment;

    @Override
    public final void run() {
        ToolsSearchFragment toolsSearchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(toolsSearchFragment, "this$0");
        // Visibility changes only when recent files exist. With none, the panel keeps whatever
        // state it already had.
        if (Preferences.instance.getRecentFiles().size() > 0) {
            RelativeLayout relativeLayout = (RelativeLayout) toolsSearchFragment.binding.rlSearchHistory;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "mDataBinding.rlSearchHistory");
            String text = toolsSearchFragment.pendingText;
            // The panel is shown only when the pending text is empty, and null counts as empty.
            // For example, null or "" shows it, while "abc" hides it.
            CommonUtils.setVisibleOrGone(relativeLayout, TextUtils.isEmpty(text == null ? "" : text));
        }
        ToolsSearchViewModel viewModel = toolsSearchFragment.getViewModel();
        String text = toolsSearchFragment.pendingText;
        // The search runs every time, with a null pending text replaced by an empty string.
        viewModel.search(text != null ? text : "");
    }

    public ToolsSearchHistoryTask(ToolsSearchFragment fragment) {
        this.fragment = fragment;
    }
}
