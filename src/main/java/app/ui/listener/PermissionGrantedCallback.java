/*
 * Runs after a permission request succeeds and starts speech recognition on the conversation
 * screen if usage is allowed.
 */
package app.ui.listener;

import com.hd.trans.utils.PermissionCallback;
import com.obrodex.audiototext.global.Config;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

public final class PermissionGrantedCallback implements PermissionCallback {
    public final ConverTranslateActivity activity;
    public final boolean allowed;

    public PermissionGrantedCallback(ConverTranslateActivity converTranslateActivity, boolean z) {
        this.activity = converTranslateActivity;
        this.allowed = z;
    }

    @Override
    public final void doNext() {
        ConverTranslateActivity owner = this.activity;
        boolean allowed = this.allowed;
        // The quota check comes first, so checkLimit(1051) runs only when hasPrimaryQuota is
        // false. The stored flag is passed to startRecognition unchanged.
        if (Config.INSTANCE.hasPrimaryQuota() || owner.checkLimit(1051)) {
            owner.startRecognition(allowed);
        }
    }
}
