/*
 * Lifecycle Observer that shows the name of the selected HuDunLanguage in the tvLanguage label of
 * SimulHomeActivity2. Each value is cast to HuDunLanguage, so any other type throws
 * ClassCastException. A null value leaves the label showing its previous text.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageNameObserver implements Observer {
    public final /* synthetic */ SimulHomeActivity2 activity;

    public LanguageNameObserver(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override
    public final void onChanged(Object obj) {
        HuDunLanguage huDunLanguage = (HuDunLanguage) obj;
        SimulHomeActivity2 simulHomeActivity2 = this.activity;
        Limit4UseListenner limitListener = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(simulHomeActivity2, "this$0");
        if (huDunLanguage != null) {
            simulHomeActivity2.getBinding().tvLanguage.setText(huDunLanguage.getName());
        }
    }
}
