package app.ui.listener2;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;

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
        JoinHelper.navigateWithBoolean(AppCompatDelegateImpl.cJBB_2.vVHDLmGq("/app/phraseTranslateSub")
                .withInt("position", 1)
                .withInt("itemPosition", 0), "isCollectFragment", false, activity, v);
    }
}
