package app.ui.listener2;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;

import app.analytics.GlobalStrings;
import app.route.RouteHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseMineClickListener implements View.OnClickListener {
    public final PhraseTranslateNewFragment fragment;

    @Override
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter("\u6211\u7684", "<set-?>");
        // The page label is set before navigating, so it is already in place when the route opens.
        GlobalStrings.currentPage = "\u6211\u7684";
        BetterBaseActivity activity = fragment.getBaseActivity();
        Intrinsics.checkNotNullParameter(activity, "context");
        // Opens "/app/phraseTranslateSub" at position 4, itemPosition 0, with isCollectFragment
        // false. The clicked view is passed along with the activity.
        RouteHelper.navigateWithBoolean(ARouter.getInstance().build("/app/phraseTranslateSub")
                .withInt("position", 4).withInt("itemPosition", 0), "isCollectFragment", false, activity, view);
    }

    public PhraseMineClickListener(PhraseTranslateNewFragment fragment) {
        this.fragment = fragment;
    }
}
