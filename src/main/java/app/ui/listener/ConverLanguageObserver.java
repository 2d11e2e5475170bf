/*
 * A LiveData observer that reacts only to a non-zero value equal to the activity's current
 * recording state. On a match it clears the activity's pending flag and schedules a
 * ConverEnableFlagTask on the UI handler after 1000 ms.
 */
package app.ui.listener;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.HomeVoiceModel;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

/**
 * When the observed state matches the activity's recording state, clears its flag
 * and posts a task after one second.
 */
public final class ConverLanguageObserver implements Observer {
    public final ConverTranslateActivity activity;

    public ConverLanguageObserver(ConverTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value would throw a NullPointerException on unboxing here.
        int intValue = ((Integer) obj).intValue();
        ConverTranslateActivity f = this.activity;
        // Zero is ignored even when getRecordingState() is also 0. For example, value 2 with
        // recording state 2 matches, but value 2 with state 1 does not.
        if (intValue != 0 && intValue == f.getRecordingState()) {
            HomeVoiceModel homeVoiceModel = f.getHomeVoiceModel();
            HuDunLanguage cur = null;
            if (homeVoiceModel != null) {
                LiveData d = homeVoiceModel.d;
                if (d != null) {
                    cur = (HuDunLanguage) d.getValue();
                }
            }
            LanguageTips tips = cur == null ? null : TransInit.getLanguageTipsMap().get(cur.getName());
            f.setPendingFlag(false);
            f.getUiHandler().postDelayed(new ConverEnableFlagTask(f), 1000L);
        }
    }
}
