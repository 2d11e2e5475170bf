package app.ui.listener2;

import com.garsalix.frame.base.BetterBaseActivity;
import com.obrodex.audiototext.model.bean.RCOcrType;
import com.obrodex.audiototext.router.RouterUtils$toSelectTextTrans$1;
import com.obrodex.audiototext.router.RouterUtils$vipIntercept$1;
import com.obrodex.audiototext.ui.fragment.PhotoTransFragment;

/**
 * Opens the text-selection translation page for the stored photo path. The activity and OCR type
 * are read when run executes, not when the runnable was created.
 */
public final class OpenSelectTextTransRunnable
implements Runnable {
    public final PhotoTransFragment fragment;
    public final String photoPath;

    public OpenSelectTextTransRunnable(PhotoTransFragment photoTransFragment, String string) {
        this.fragment = photoTransFragment;
        this.photoPath = string;
    }

    @Override
    public final void run() {
        PhotoTransFragment photoTransFragment = this.fragment;
        String path = this.photoPath;
        BetterBaseActivity activity = photoTransFragment.getBaseActivity();
        RCOcrType type = photoTransFragment.getOcrType();
        // Only built here, never invoked directly. Invoking the intercept below decides whether it
        // runs.
        RouterUtils$toSelectTextTrans$1 openSelectText = new RouterUtils$toSelectTextTrans$1(null, path, type, activity);
        // opening the text selection page is guarded by the VIP check
        RouterUtils$vipIntercept$1 vipIntercept = new RouterUtils$vipIntercept$1(type, activity, openSelectText);
        vipIntercept.invoke();
    }
}
