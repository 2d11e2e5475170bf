/*
 * Switches the vocal book fragment to card mode on click: it clears isListMode, toggles which of
 * the card/list labels and which of the vertical/horizontal recycler views setGone hides, reloads
 * the word adapter with wordList and refreshes the vertical list's adapter.
 */
package app.audio.main.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.model.bean.TransDictBean;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.audio.main.databinding.FragmentVocalBookBinding;
import app.common.util.view.ext.ViewExt;
import adapter.databinding.BaseListAdapter;

public final class VocalBookCardModeClickListener implements View.OnClickListener {
    public final VocalBookFragment fragment;

    @Override
    public final void onClick(View view) {
        VocalBookFragment fragment = this.fragment;
        // The flag is cleared before the views change, so other code reading isListMode sees card
        // mode.
        fragment.isListMode = false;
        AppCompatTextView tvCard = ((FragmentVocalBookBinding) fragment.mDataBinding).tvCard;
        // setGone receives true for the card label and the vertical recycler, false for the list
        // label and the horizontal recycler.
        ViewExt.setGone(tvCard, true);
        AppCompatTextView tvList = ((FragmentVocalBookBinding) fragment.mDataBinding).tvList;
        ViewExt.setGone(tvList, false);
        RecyclerView view1 = ((FragmentVocalBookBinding) fragment.mDataBinding).recyclerView;
        ViewExt.setGone(view1, true);
        RecyclerView view2 = ((FragmentVocalBookBinding) fragment.mDataBinding).recyclerViewHor;
        ViewExt.setGone(view2, false);
        BaseListAdapter wordAdapter = fragment.getWordAdapter();
        ArrayList<TransDictBean> wordList = fragment.wordList;
        // The adapter is given the fragment's current wordList, so it shows whatever that list
        // holds at click time.
        wordAdapter.setList(wordList);
        // The refresh goes to whichever adapter the vertical recyclerView holds, and is skipped
        // when it has none.
        RecyclerView.Adapter adapter = ((FragmentVocalBookBinding) fragment.mDataBinding).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VocalBookCardModeClickListener(VocalBookFragment fragment) {
        this.fragment = fragment;
    }
}
