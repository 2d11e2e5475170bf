/*
 * On click, sorts the fragment's words with WordComparator, shows the sorted list in both the word
 * adapter and the card adapter, and saves it through the TransDictViewModel in a coroutine on the
 * view model scope. Both adapters and the save receive the same list instance.
 */
package app.ui.listener2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.obrodex.audiototext.ui.fragment.TransDictViewModel;
import com.obrodex.audiototext.ui.fragment.TransDictViewModel$savedWords$1;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import adapter.databinding.BaseListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VocalBookSaveClickListener implements View.OnClickListener {
    public final VocalBookFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VocalBookFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ArrayList words = fragment.words;
        List list;
        // A null word list leaves list null, and the non-null check that follows then throws
        // before either adapter is updated.
        if (words == null) {
            list = null;
        } else {
            // sortedWith returns a new list, so fragment.words keeps its original order.
            list = CollectionsKt.sortedWith(words, new WordComparator<>());
        }
        BaseListAdapter adapter = fragment.getWordAdapter();
        Intrinsics.checkNotNull(list);
        adapter.setNewData(list);
        fragment.getCardAdapter().setNewData(list);
        TransDictViewModel model = fragment.getViewModel();
        Intrinsics.checkNotNullParameter(list, "transDictBeans");
        // The save runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new TransDictViewModel$savedWords$1(model, list, null));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VocalBookSaveClickListener(VocalBookFragment vocalBookFragment) {
        this.fragment = vocalBookFragment;
    }
}
