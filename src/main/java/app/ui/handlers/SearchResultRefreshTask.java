package app.ui.handlers;

import app.ui.fragment.BaseBindingFragment;
import com.obrodex.audiototext.utils.CommonUtils;
import app.main.ui.databinding.FragmentSearchToolBinding;

import com.obrodex.audiototext.ui.fragment.home.ToolsSearchFragment;

/**
 * Shows the soft keyboard on the search input. The fragment's binding must be a FragmentSearchToolBinding,
 * or the cast throws.
 */
public final class SearchResultRefreshTask implements Runnable {

    public final ToolsSearchFragment fragment;

    public SearchResultRefreshTask(ToolsSearchFragment toolsSearchFragment) {
        this.fragment = toolsSearchFragment;
    }

    @Override
    public final void run() {
        BaseBindingFragment baseBindingFragment = this.fragment;
        CommonUtils.showKeyboard(((FragmentSearchToolBinding) baseBindingFragment.binding).etSearch);
    }
}
