package app.ui.listener2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.analytics.GlobalStrings;
import app.util.text.join.JoinHelper;
import com.garsalix.frame.base.BetterBaseActivity;

/**
 * 短语子导航切换监听器
 */
public final class PhraseSubNavListener implements View.OnClickListener {
    public final PhraseTranslateNewFragment phraseFragment;

    public PhraseSubNavListener(PhraseTranslateNewFragment fragment) {
        this.phraseFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        GlobalStrings.stringThree = "我的";
        final BetterBaseActivity activity = this.phraseFragment.requireBaseActivity();
        // Opens the phrase sub-page at position 1, item 0, with isCollectFragment false.
        JoinHelper.navigateWithBoolean(ARouter.getInstance().build("/app/phraseTranslateSub")
                .withInt("position", 1)
                .withInt("itemPosition", 0), "isCollectFragment", false, activity, v);
    }
}
