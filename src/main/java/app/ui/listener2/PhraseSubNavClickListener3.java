/*
 * Same flow as the tab-2 phrase listener, except that the sub-page opens at index 3. It writes the
 * fixed label into GlobalStrings, routes to the phrase sub-page from the host activity with item 0
 * and collection mode off, and then reports the click to Sensors Data.
 */
package app.ui.listener2;

import app.analytics.GlobalStrings;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;

public final class PhraseSubNavClickListener3 implements View.OnClickListener {
    public final PhraseTransNewFragment owner;

    @Override
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter("我的", "<set-?>");
        // The shared label is written before navigation starts, so it is already set when the
        // route is requested.
        GlobalStrings.INSTANCE.setStringThree("我的");
        BetterBaseActivity activity = fragment.requireBaseActivity();
        // Kotlin null check on the host activity, which ARouter uses as the navigation context.
        Intrinsics.checkNotNullParameter(activity, "context");
        // Opens the phrase list at tab 3 as a regular (non-collection) page
        ARouter.getInstance().build("/app/phraseTranslateSub")
                .withInt("position", 3).withInt("itemPosition", 0).withBoolean("isCollectFragment", false).navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PhraseSubNavClickListener3(PhraseTransNewFragment owner) {
        this.owner = owner;
    }

}
