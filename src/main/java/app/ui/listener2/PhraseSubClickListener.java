package app.ui.listener2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.analytics.GlobalStrings;
import app.util.text.join.JoinHelper;
import com.garsalix.frame.base.BetterBaseActivity;

/**
 * Click handler that opens the phrase-translate sub route at position 5, item position 0, with
 * isCollectFragment false.
 */
public final class PhraseSubClickListener implements View.OnClickListener {
    public final PhraseTranslateNewFragment fragment;

    public PhraseSubClickListener(PhraseTranslateNewFragment phraseTranslateNewFragment) {
        this.fragment = phraseTranslateNewFragment;
    }

    @Override
    public final void onClick(View view) {
        PhraseTranslateNewFragment phraseFragment = this.fragment;
        int i = PhraseTranslateNewFragment.defaultIndex;
        // The global string is assigned before navigating, so it already holds this value when the
        // route opens.
        GlobalStrings.stringThree = "我的";
        BetterBaseActivity activity = phraseFragment.getMActivity();
        JoinHelper.navigateWithBoolean(ARouter.getInstance().build("/app/phraseTranslateSub").withInt("position", 5).withInt("itemPosition", 0), "isCollectFragment", false, activity, view);
    }
}
