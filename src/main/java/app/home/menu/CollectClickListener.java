/*
 * Toggles whether a phrase item is collected when its star is tapped. It swaps the star icon and
 * either puts the item at the front of the stored collected list or removes it from that list. It
 * then writes the new flag into the matching entry of the stored full phrase list. The binder's
 * moduleIndex decides whether that entry is found from the item's own positions or from the
 * current module and row index.
 */
package app.home.menu;

import app.ui.binding5.PhraseItemBinding;

import android.view.View;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.model.bean.CommonPhraseBean;
import com.obrodex.audiototext.model.local.Preferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Iterator;
import java.util.List;

public final class CollectClickListener implements View.OnClickListener {
    public final CommonPhraseBean.ModuleContentBean data;
    public final PhraseItemBinding binding;
    public final PhraseModuleBinder binder;
    public final int index;

    public CollectClickListener(CommonPhraseBean.ModuleContentBean data, PhraseItemBinding binding, PhraseModuleBinder binder, int index) {
        this.data = data;
        this.binding = binding;
        this.binder = binder;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        CommonPhraseBean.ModuleContentBean data = this.data;
        PhraseItemBinding binding = this.binding;
        PhraseModuleBinder binder = this.binder;
        int index = this.index;
        // The collected list is read with getCommonPhrases2 and saved with setCommonPhrases2; the
        // full list through getCommonPhrases and setCommonPhrases.
        if (data.isCollect()) {
            data.setShow(false);
            data.setCollect(true);
            binding.ivCollect.setImageResource(R.drawable.ic_star_24dp);
            data.setCollect(false);
            Preferences localData2 = Preferences.INSTANCE;
            List<CommonPhraseBean.ModuleContentBean> mutableList = localData2.getCommonPhrases2();
            if (!mutableList.remove(data)) {
                // Not the same instance: remove the stored entry with the same title
                int position = 0;
                Iterator<CommonPhraseBean.ModuleContentBean> iterator = mutableList.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        int current = position;
                        position++;
                        // Removing by index is followed at once by break, so the iterator is never
                        // advanced after the list changes. If no title matches, nothing is removed
                        // and the stored list is not rewritten.
                        if (iterator.next().getTitle().equals(data.getTitle())) {
                            mutableList.remove(current);
                            Preferences.INSTANCE.setCommonPhrases2(mutableList);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            } else {
                localData2.setCommonPhrases2(mutableList);
            }
        } else {
            binding.ivCollect.setImageResource(R.drawable.ic_star_yellow_24dp);
            data.setCollect(true);
            Preferences localData = Preferences.INSTANCE;
            List<CommonPhraseBean.ModuleContentBean> mutableList2 = localData.getCommonPhrases2();
            data.setShow(false);
            // A moduleIndex of 0 keeps the item's own module and sub positions. Any other module
            // records where the row sits: moduleIndex 2 and index 5 store 2 and 5, which the
            // mirror step below uses to reach the same entry.
            if (binder.moduleIndex == 0) {
                data.setModulePosition(data.getModulePosition());
                data.setSubPosition(data.getSubPosition());
            } else {
                data.setModulePosition(binder.moduleIndex);
                data.setSubPosition(index);
            }
            // New collections go to index 0, so the collected list is kept newest first.
            mutableList2.add(0, data);
            localData.setCommonPhrases2(mutableList2);
        }
        // Mirror the collect state into the full phrase list
        Preferences localData3 = Preferences.INSTANCE;
        List commonPhrases = localData3.getCommonPhrases();
        // Whichever positions are used must index into the stored full list. An out-of-range
        // position makes get throw before anything is saved.
        if (binder.moduleIndex == 0) {
            ((CommonPhraseBean) commonPhrases.get(data.getModulePosition())).getModuleContent().get(data.getSubPosition()).setCollect(data.isCollect());
            localData3.setCommonPhrases(commonPhrases);
        } else {
            ((CommonPhraseBean) commonPhrases.get(binder.moduleIndex)).getModuleContent().get(index).setCollect(data.isCollect());
            localData3.setCommonPhrases(commonPhrases);
        }
        // Reports the click to the analytics auto-track helper after the state change.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
