/*
 * Runnable that brings SimulTransFragment in line with the speech rate stored in Preferences,
 * using that rate as a text scale. When the fragment's cached rate differs, it gives the adapter
 * the new scale and resubmits the transcript list. It then rescales four header text views by the
 * ratio of the new rate to the old one and caches the new rate. A run with an unchanged rate does
 * nothing.
 */
package app.ui.listener2;

import android.widget.TextView;

import app.ui.binding5.FragmentSimulTransBinding;
import com.obrodex.audiototext.model.bean.TransTxtBean;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class TextSizeUpdater implements Runnable {
    public final SimulTransFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        SimulTransFragment simulTransFragment = this.fragment;
        int i = SimulTransFragment.zeroValue;
        Intrinsics.checkNotNullParameter(simulTransFragment, "this$0");
        float f = simulTransFragment.speechRate;
        Preferences preferences = Preferences.INSTANCE;
        if (f != preferences.getSpeechRate()) {
            TransTxtAdapter mergeTextViewModel = simulTransFragment.getMergeTextViewModel();
            List<TransTxtBean> list = simulTransFragment.transTxtList;
            float speechRate = preferences.getSpeechRate();
            Objects.requireNonNull(mergeTextViewModel);
            Intrinsics.checkNotNullParameter(list, "list");
            mergeTextViewModel.textScale = speechRate;
            mergeTextViewModel.submitList(list);
            float speechRate2 = preferences.getSpeechRate();
            float f2 = simulTransFragment.requireBaseActivity().getResources().getDisplayMetrics().scaledDensity;
            Iterator it = CollectionsKt.listOf(new TextView[]{((FragmentSimulTransBinding) simulTransFragment.binding).autoTextSizeView, ((FragmentSimulTransBinding) simulTransFragment.binding).textTitleTwo, ((FragmentSimulTransBinding) simulTransFragment.binding).textHeader, ((FragmentSimulTransBinding) simulTransFragment.binding).textLabelOne}).iterator();
            while (it.hasNext()) {
                TextView textView = (TextView) it.next();
                if (textView instanceof TextView) {
                    // Converts pixels to sp and back. For example, 32 px at density 2 is 16 sp,
                    // and a rate change from 1.0 to 1.5 sets 1.5 × 16 × 2 = 48 px, unit 0 being
                    // pixels.
                    float textSize = textView.getTextSize() / f2;
                    textView.setTextSize(0, (speechRate2 / simulTransFragment.speechRate) * textSize * f2);
                }
            }
            // Must follow the loop, which divides by the old cached rate; updating it earlier
            // would make the ratio 1 and leave the sizes unchanged.
            simulTransFragment.speechRate = Preferences.INSTANCE.getSpeechRate();
        }
    }

    public TextSizeUpdater(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }
}
