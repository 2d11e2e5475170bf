/*
 * LiveData observer for SimulHomeActivity2 that reacts to each non-null emitted language. It
 * writes that language's name into the language label. Both hint texts are chosen from the
 * language currently held in the activity's SimultaneousModel, not from the emitted value.
 */
package app.ui.listener;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.model.SimultaneousModel;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class SimulLanguageHintObserver implements Observer {
    public final SimulHomeActivity2 activity;

    public SimulLanguageHintObserver(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SimulHomeActivity2 simulHomeActivity2 = this.activity;
        // Null emissions are ignored entirely, so the hints and the label keep their last text.
        HuDunLanguage huDunLanguage = (HuDunLanguage) obj;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(simulHomeActivity2, "this$0");
        if (huDunLanguage != null) {
            SimultaneousModel simultaneousModel = simulHomeActivity2.simultaneousModel;
            // This stays null when the model, its LiveData or its value is missing, which selects
            // the Chinese prompt.
            String s = null;
            if (simultaneousModel != null) {
                LiveData languageLive = simultaneousModel.languageLive;
                if (languageLive != null) {
                    HuDunLanguage huDunLanguage2 = (HuDunLanguage) languageLive.getValue();
                    if (huDunLanguage2 != null) {
                        s = huDunLanguage2.getName();
                    }
                }
            }
            // Exact literal match on the model language's name. Only that name gives the English
            // prompt, and any other name or a null falls to the else branch.
            if ("英语".equals(s)) {
                simulHomeActivity2.getBinding().tvHintTop.setText("Please start talking");
                simulHomeActivity2.getBinding().tvHintBottom.setText("Please start talking");
            } else {
                simulHomeActivity2.getBinding().tvHintTop.setText("请开始说话吧");
                simulHomeActivity2.getBinding().tvHintBottom.setText("请开始说话吧");
            }
            // The label shows the emitted language, which can differ from the model value that
            // chose the hints above.
            simulHomeActivity2.getBinding().tvLanguage.setText(huDunLanguage.getName());
        }
    }
}
