/*
 * Observer on SimulTransFragment that refreshes the prompt texts and the language label when a
 * language value is emitted. Null emissions are ignored. The prompt language comes from the
 * model's current value, while the label shows the emitted language.
 */
package app.ui.listener2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.SimultaneousModel;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SimulLanguageObserver implements Observer {
    public final SimulTransFragment fragment;

    public SimulLanguageObserver(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SimulTransFragment simulTransFragment = this.fragment;
        HuDunLanguage huDunLanguage = (HuDunLanguage) obj;
        Intrinsics.checkNotNullParameter(simulTransFragment, "this$0");
        // A null value leaves every view as it was.
        if (huDunLanguage == null) {
            return;
        }
        SimultaneousModel simultaneousModel = simulTransFragment.simulModel;
        // Stays null when simulModel or its LiveData is null, which selects the default prompt in
        // str below.
        HuDunLanguage huDunLanguage2 = null;
        if (simultaneousModel != null) {
            LiveData<HuDunLanguage> liveData = simultaneousModel.a;
            if (liveData == null) {
                huDunLanguage2 = null;
            } else {
                huDunLanguage2 = liveData.getValue();
            }
        }
        String str = "请开始说话吧";
        // The check uses the value read from simulModel, not the emitted obj, so the two can
        // differ if the model holds another language.
        if (Intrinsics.areEqual("英语", huDunLanguage2 == null ? null : huDunLanguage2.getName())) {
            simulTransFragment.binding.autoTextSizeView.setText("Please start talking");
            simulTransFragment.binding.textTitleOne.setText("Please start talking");
            simulTransFragment.binding.textTitleTwo.setText("Please start talking");
        } else {
            simulTransFragment.binding.autoTextSizeView.setText(str);
            simulTransFragment.binding.textTitleOne.setText(str);
            simulTransFragment.binding.textTitleTwo.setText(str);
        }
        // Shows the emitted language's name whichever prompt was chosen.
        simulTransFragment.binding.textLabelFour.setText(huDunLanguage.getName());
    }
}
