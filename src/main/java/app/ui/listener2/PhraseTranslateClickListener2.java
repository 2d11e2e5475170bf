/*
 * Handles a click in PhraseTransNewFragment by merging the second stored phrase list into the
 * first phrase entry, saving the result and a fixed global string, then opening the phrase
 * sub-page through ARouter with position 0, item position 0 and the collect flag set.
 */
package app.ui.listener2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.analytics.GlobalStrings;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.model.bean.CommonPhraseBean;
import com.obrodex.audiototext.model.local.Preferences;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseTranslateClickListener2 implements View.OnClickListener {
    public final PhraseTransNewFragment fragment;

    // 构造函数，将外部类的实例传进来
    public PhraseTranslateClickListener2(PhraseTransNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        List<CommonPhraseBean> commonPhrases = Preferences.instance.getCommonPhrases();
        List<CommonPhraseBean.ModuleContentBean> commonPhrases2 = Preferences.instance.getCommonPhrases2();
        // The stored phrase list must not be empty; get(0) on an empty list throws
        // IndexOutOfBoundsException before anything is saved or opened.
        commonPhrases.get(0).setModuleContent(commonPhrases2);
        // Saving after the merge is what persists the new module content; skipping it would leave
        // storage unchanged.
        Preferences.instance.setCommonPhrases(commonPhrases);
        Intrinsics.checkNotNullParameter("\u6211\u7684", "<set-?>");
        GlobalStrings.INSTANCE.setStringThree("\u6211\u7684");
        BetterBaseActivity context = this$0.requireBaseActivity();
        Intrinsics.checkNotNullParameter(context, "context");
        // The route is built on the fragment's host activity, so the fragment must be attached or
        // requireBaseActivity throws.
        ARouter.getInstance().build("/app/phraseTranslateSub").withInt("position", 0).withInt("itemPosition", 0).withBoolean("isCollectFragment", true).navigation(context);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
