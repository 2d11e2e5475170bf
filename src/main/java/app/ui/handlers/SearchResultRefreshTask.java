package app.ui.handlers;

import app.ui.fragment.BaseBindingFragment;
import com.obrodex.audiototext.utils.CommonUtils;
import app.core.main.databinding.ListBindingBase;

import com.obrodex.audiototext.ui.fragment.home.ToolsSearchFragment;

/**
 * Shows the soft keyboard on the search input. The fragment's binding must be a ListBindingBase,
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
        CommonUtils.showKeyboard(((ListBindingBase) baseBindingFragment.binding).searchInput);
    }
}
