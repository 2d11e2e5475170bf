/*
 * Runs once the permission check passes. It starts recognition on the voice fragment with the flag
 * given at construction, but only when the usage gate allows it.
 */
package app.ui.listener2;

import com.hd.trans.utils.PermissionCallback;
import com.obrodex.audiototext.global.Config;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

public final class RecognizePermissionCallback implements PermissionCallback {
    public final VoiceTransFragment fragment;
    public final boolean startRecognize;

    public RecognizePermissionCallback(VoiceTransFragment fragment, boolean startRecognize) {
        super();
        this.fragment = fragment;
        this.startRecognize = startRecognize;
    }

    @Override
    public final void doNext() {
        VoiceTransFragment fragment = this.fragment;
        boolean startRecognize = this.startRecognize;
        Config config = Config.INSTANCE;
        // Either Config flag skips the isLimit4Use(1027) check through short-circuiting. Otherwise
        // that call alone decides.
        if (config.isFreeVersion() || config.isReviewVersion() || fragment.isLimit4Use(1027)) {
            fragment.executeRecognize(startRecognize);
        }
    }
}
