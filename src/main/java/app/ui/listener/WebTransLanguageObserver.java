/*
 * An observer that puts the name of each non-null selected language into the activity's
 * viewSwapLeft text; null values leave the text unchanged.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.activity.WebTransActivity;

/**
 * Shows the name of the selected language.
 */
public final class WebTransLanguageObserver implements Observer {
    public final WebTransActivity activity;

    public WebTransLanguageObserver(WebTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebTransActivity f = this.activity;
        HuDunLanguage it = (HuDunLanguage) obj;
        if (it != null) {
            f.getDataBinding().viewSwapLeft.setText(it.getName());
        }
    }
}
