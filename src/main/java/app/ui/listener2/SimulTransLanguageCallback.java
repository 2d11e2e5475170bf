/*
 * Routes a language picked in LanguageSelectDialog to the owning fragment's SimultaneousModel. The
 * isFrom flag selects which of the model's two LiveData fields, a or b, receives the value.
 */
package app.ui.listener2;

import androidx.lifecycle.MutableLiveData;

import app.translate.ui.dialog.LanguageSelectDialog;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.SimultaneousModel;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

public final class SimulTransLanguageCallback implements LanguageSelectDialog.OnLanguageSelectListener {
    public final SimulTransFragment fragment;

    @Override
    public final void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
        MutableLiveData<HuDunLanguage> data = null;
        // True writes model.a and false writes model.b. If simulModel or the chosen field is null,
        // the selection is dropped without error.
        if (isFrom) {
            SimultaneousModel model = fragment.simulModel;
            if (model != null) {
                data = model.a;
            }
            if (data != null) {
                // LiveData.setValue must run on the main thread, so this listener must be invoked
                // there.
                data.setValue(language);
            }
        } else {
            SimultaneousModel model = fragment.simulModel;
            if (model != null) {
                data = model.b;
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
