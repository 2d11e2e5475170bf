package app.ui.listener2;

import androidx.lifecycle.MutableLiveData;

import app.translate.ui.dialog.LanguageSelectDialog;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.SimultaneousModel;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

public final class SimulTransLanguageCallback implements LanguageSelectDialog {
    public final SimulTransFragment fragment;

    @Override
    public final void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
        MutableLiveData<HuDunLanguage> data = null;
        if (isFrom) {
            SimultaneousModel model = fragment.simultaneousModel;
            if (model != null) {
                data = model.fromLanguage;
            }
            if (data != null) {
                // LiveData.setValue must run on the main thread, so this callback has to be
                // invoked there.
                data.setValue(language);
            }
        } else {
            SimultaneousModel model = fragment.simultaneousModel;
            if (model != null) {
                data = model.toLanguage;
            }
            if (data != null) {
                data.setValue(language);
            }
        }
    }

    public SimulTransLanguageCallback(SimulTransFragment fragment) {
        this.fragment = fragment;
    }
}
