package app.ui.listener2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.analytics.GlobalStrings;
import app.router.core.navigation.ArouterJoin;

import runtime.jvm.internal.Checks;

public final class PhraseNavigateClickListener implements View.OnClickListener {
    public final PhraseTranslateNewFragment fragment;

    public PhraseNavigateClickListener(PhraseTranslateNewFragment phraseTranslateNewFragment) {
        this.fragment = phraseTranslateNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhraseTranslateNewFragment phraseTranslateNewFragment = this.fragment;
        int i2 = PhraseTranslateNewFragment.defaultIndex;
        Checks.requireNonNullParam(phraseTranslateNewFragment, "this$0");
        // Assigned before navigate so the value is already in place when the route opens.
        GlobalStrings.stringThree = "我的";
        // Route extras are passed as given: position 6, itemPosition 0, isCollectFragment false.
        ArouterJoin.navigate(ARouter.getInstance().build("/app/phraseTranslateSub")
                .withInt("position", 6).withInt("itemPosition", 0), "isCollectFragment", false, phraseTranslateNewFragment.requireBaseActivity(), view);
    }
}
