/*
 * Routes a language chosen in the selection dialog into the activity's SimultaneousModel. When
 * isFirst is true the choice is written to live data a, and otherwise to live data b. If the
 * activity has no model yet, the choice is dropped without error.
 */
package app.ui.listener;

import androidx.lifecycle.MutableLiveData;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.model.SimultaneousModel;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;
import app.translate.ui.dialog.LanguageSelectDialog.OnLanguageSelectListener;
import kotlin.jvm.internal.Intrinsics;

public final class SimultaneousLanguageCallback implements OnLanguageSelectListener {
    public final SimulHomeActivity2 activity;
    @Override
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean isFirst) {
        SimulHomeActivity2 activity = (SimulHomeActivity2) this.activity;
        Limit4UseListenner limit4Use = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (isFirst) {
            SimultaneousModel simultaneousModel = activity.simultaneousModel;
            // setValue is LiveData's main-thread setter, so this callback must run on the main
            // thread; observers of a or b then receive the new language.
            MutableLiveData<HuDunLanguage> mutableLiveData2 = simultaneousModel == null ? null : simultaneousModel.a;
            if (mutableLiveData2 != null) {
                mutableLiveData2.setValue(huDunLanguage);
            }
        } else {
            SimultaneousModel simultaneousModel2 = activity.simultaneousModel;
            MutableLiveData<HuDunLanguage> mutableLiveData = simultaneousModel2 == null ? null : simultaneousModel2.b;
            if (mutableLiveData != null) {
                mutableLiveData.setValue(huDunLanguage);
            }
        }
    }

    public SimultaneousLanguageCallback(SimulHomeActivity2 activity2) {
        this.activity = activity2;
    }
}
