/*
 * Observer on a language LiveData. Each non-null value updates one label, and a null emission
 * leaves the label's text as it was.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.hd.trans.db.bean.HuDunLanguage;
import com.obrodex.audiototext.ui.activity.WebTransActivity;

/**
 * Mirrors the observed target language's name into WebTransActivity's right-hand language label.
 */
public final class WebLanguageObserver implements Observer {
    public final WebTransActivity activity;

    public WebLanguageObserver(WebTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        WebTransActivity activity1 = this.activity;
        HuDunLanguage language = (HuDunLanguage) obj;
        
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity1, "this$0");
        
        if (language != null) {
            // The name is copied as plain text, so the label changes again only on the next
            // emission.
            activity1.getDataBinding().viewSwapRight.setText(language.getName());
        }
    }
}
