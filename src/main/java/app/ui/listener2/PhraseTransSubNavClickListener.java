package app.ui.listener2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;

import app.analytics.GlobalStrings;
import app.util.text.join.JoinHelper;

public final class PhraseTransSubNavClickListener implements View.OnClickListener {
    public final PhraseTranslateNewFragment fragment;

    public PhraseTransSubNavClickListener(PhraseTranslateNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment baseFragment = this.fragment;
        int i = PhraseTranslateNewFragment.defaultIndex;
        // The global label is set before navigating, so it already reads "我的" when the target
        // route starts.
        GlobalStrings.stringThree = "我的";
        BetterBaseActivity context = baseFragment.requireBaseActivity();
        // Opens the phrase-translate sub route at position 8 and item 0, with isCollectFragment
        // set to false.
        JoinHelper.navigate(ARouter.getInstance().build("/app/phraseTranslateSub").withInt("position", 8)
                .withInt("itemPosition", 0), "isCollectFragment", false, context, view);
    }
}
