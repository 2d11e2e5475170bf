package app.ui.listener2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obrodex.audiototext.utils.CommonUtils;

import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.obrodex.audiototext.ui.fragment.TransDictViewModel;
import com.obrodex.audiototext.ui.view.ImageTextView;

public final class TransDictFocusListener implements View.OnFocusChangeListener {

    public final TransDictFragment fragment;

    public TransDictFocusListener(TransDictFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus always shows the search button and sets searchFocused. Losing focus only
        // clears the flag.
        if (hasFocus) {
            ImageTextView btnSearch = fragment.mDataBinding.btnSearch;
            CommonUtils.setVisibleOrGone(btnSearch, true);

            fragment.searchFocused = true;

            // While loading, auto-search is stopped and the result panels are hidden before the
            // real-time lookup.
            if (fragment.isLoading) {
                fragment.autoSearch = false;
                // Passing null clears every pending callback and message on this handler, not just
                // the auto-search ones.
                fragment.handler.removeCallbacksAndMessages(null);

                LinearLayout layoutNothing = fragment.mDataBinding.layoutNothing;
                CommonUtils.setVisibleOrGone(layoutNothing, false);

                RelativeLayout searchHistory = fragment.mDataBinding.rlSearchHistory;
                CommonUtils.setVisibleOrGone(searchHistory, false);

                RelativeLayout inputLayout = fragment.mDataBinding.lyTranslateInput;
                CommonUtils.setVisibleOrGone(inputLayout, false);

                RelativeLayout lyTranslated = fragment.mDataBinding.lyTranslated;
                CommonUtils.setVisibleOrGone(lyTranslated, false);

                RelativeLayout lyTranslated2 = fragment.mDataBinding.lyTranslated2;
                CommonUtils.setVisibleOrGone(lyTranslated2, false);

                LinearLayout llTitle = fragment.mDataBinding.llTitle;
                CommonUtils.setVisibleOrGone(llTitle, false);

                TransDictViewModel viewModel = fragment.getTransDictVm();
                // The query is lowercased with the default locale before the lookup.
                String queryText = fragment.queryText.toLowerCase();
                viewModel.getTransDictExRealTime(queryText);
            }
        } else {
            fragment.searchFocused = false;
        }
    }
}
