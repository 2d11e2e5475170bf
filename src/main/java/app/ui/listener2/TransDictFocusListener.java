/*
 * Focus listener for the dictionary search field in TransDictFragment. Gaining focus shows the
 * search button and sets searchFocused. If isLoading is set, it also stops auto-search, clears
 * pending handler work, hides the result, history and title views, and requests real-time results
 * for the lower-cased query. Losing focus only clears searchFocused.
 */
package app.ui.listener2;

import android.view.View;

import com.obrodex.audiototext.utils.CommonUtils;

import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.obrodex.audiototext.ui.fragment.TransDictViewModel;

public final class TransDictFocusListener implements View.OnFocusChangeListener {

    public final TransDictFragment fragment;

    public TransDictFocusListener(TransDictFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            CommonUtils.setVisibleOrGone(fragment.mDataBinding.btnSearch, true);

            fragment.searchFocused = true;

            if (fragment.isLoading) {
                fragment.autoSearch = false;
                // Passing null removes every pending callback and message on this handler, not
                // only the auto-search ones.
                fragment.handler.removeCallbacksAndMessages(null);

                CommonUtils.setVisibleOrGone(fragment.mDataBinding.layoutNothing, false);

                CommonUtils.setVisibleOrGone(fragment.mDataBinding.rlSearchHistory, false);

                CommonUtils.setVisibleOrGone(fragment.mDataBinding.lyTranslateInput, false);

                CommonUtils.setVisibleOrGone(fragment.mDataBinding.lyTranslated, false);

                CommonUtils.setVisibleOrGone(fragment.mDataBinding.lyTranslated2, false);

                CommonUtils.setVisibleOrGone(fragment.mDataBinding.llTitle, false);

                TransDictViewModel viewModel = fragment.getTransDictVm();
                // Lower-casing means a query such as "Apple" is looked up as "apple".
                String queryText = fragment.queryText.toLowerCase();
                viewModel.getTransDictExRealTime(queryText);
            }
        } else {
            fragment.searchFocused = false;
        }
    }
}
