package app.ui.listener2;

import app.util.PageTracker;
import core.nav.NavigationHelper;
import runtime.jvm.internal.Checks;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;

/**
 * Same as PhraseSubNavClickListener but opens tab 3. Keep the label, route and extras matching
 * between the two.
 */
public final class PhraseSubNavClickListener3 implements View.OnClickListener {
    public final PhraseTranslateNewFragment owner;

    @Override
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.owner;
        int index = PhraseTranslateNewFragment.DEFAULT_INDEX;
        Checks.checkNotNullParameter(fragment, "this$0");
        Checks.checkNotNullParameter("我的", "<set-?>");
        // The label is set before navigating, so it is already recorded when the target page
        // starts.
        PageTracker.currentPage = "我的";
        BetterBaseActivity activity = fragment.requireBaseActivity();
        Checks.checkNotNullParameter(activity, "context");
        // Opens the phrase list at tab 3 as a regular (non-collection) page
        NavigationHelper.navigateWithBoolean(ARouter.getInstance().build("/app/phraseTranslateSub")
                .withInt("position", 3).withInt("itemPosition", 0), "isCollectFragment", false, activity, view);
    }

    public PhraseSubNavClickListener3(PhraseTranslateNewFragment owner) {
        this.owner = owner;
    }

}
