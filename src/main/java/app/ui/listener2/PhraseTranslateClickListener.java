package app.ui.listener2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.analytics.GlobalStrings;
import app.util.text.join.JoinHelper;

import com.garsalix.frame.base.BetterBaseActivity;

import runtime.jvm.internal.Checks;

/**
 * Click handler that opens the phrase-translate sub screen for the fragment it holds.
 */
public final class PhraseTranslateClickListener implements View.OnClickListener {

    public final PhraseTranslateNewFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhraseTranslateNewFragment this$0 = this.fragment;
        int i = PhraseTranslateNewFragment.defaultIndex;
        Checks.checkNotNullParameter(this$0, "this$0");
        Checks.checkNotNullParameter("我的", "<set-?>");
        // This is set before navigating, so the shared label is already in place when the route
        // opens.
        GlobalStrings.stringThree = "我的";
        BetterBaseActivity activity = this$0.requireBaseActivity();
        Checks.checkNotNullParameter(activity, "context");
        // Opens "/app/phraseTranslateSub" with position 7, itemPosition 0 and isCollectFragment
        // false.
        JoinHelper.navigateWithBoolean(ARouter.getInstance().build("/app/phraseTranslateSub").withInt("position", 7).withInt("itemPosition", 0), "isCollectFragment", false, activity, view);
    }

    public PhraseTranslateClickListener(PhraseTranslateNewFragment fragment) {
        this.fragment = fragment;
    }
}
