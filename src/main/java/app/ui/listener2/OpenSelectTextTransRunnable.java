package app.ui.listener2;

import com.garsalix.frame.base.BetterBaseActivity;
import com.obrodex.audiototext.model.bean.RCOcrType;
import app.account.user.session.UserSession;
import com.obrodex.audiototext.global.Config;
import com.obrodex.audiototext.router.RouterUtils;
import com.obrodex.audiototext.router.RouterUtilsToSelectTextTrans1;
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
        // Only built here, never invoked directly. The check below decides whether it runs.
        RouterUtilsToSelectTextTrans1 openSelectText = new RouterUtilsToSelectTextTrans1(null, path, type, activity);
        // opening the text selection page is guarded by the VIP check: a member, or a free use
        // left (spent here), opens it; anyone else goes to the cashier.
        boolean isVip = UserSession.INSTANCE.isVipActive();
        if (isVip || Config.INSTANCE.canUseOcr(type)) {
            if (!isVip) Config.INSTANCE.consumeFreeTimes(type);
            openSelectText.invoke();
        } else {
            RouterUtils.INSTANCE.toCashier(activity, type.getDes());
        }
    }
}
