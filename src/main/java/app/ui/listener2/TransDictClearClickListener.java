/*
 * Returns the dictionary page to its idle state when the clear control is clicked. The input text
 * is emptied, and the empty-result, input, both translated and title sections are hidden through
 * CommonUtils.setVisibleOrGone. The search history row is shown only when the TransDict list in
 * Preferences holds at least one entry. The fragment's binding is read as a VoiceChatBinding.
 */
package app.ui.listener2;

import app.ui.binding5.VoiceChatBinding;
import app.ui.fragment.BaseBindingFragment;
import com.obrodex.audiototext.utils.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TransDictClearClickListener implements View.OnClickListener {
    public final TransDictFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseBindingFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((VoiceChatBinding) owner.binding).inputEditText.getText().clear();
        LinearLayout linearLayout = ((VoiceChatBinding) owner.binding).layoutNothing;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mDataBinding.layoutNothing");
        CommonUtils.setVisibleOrGone(linearLayout, false);
        // The history row is never hidden here: with an empty list it keeps its current
        // visibility, while a list of three saved entries, for example, makes it visible.
        if (Preferences.INSTANCE.getTransDictList().size() > 0) {
            RelativeLayout relativeLayout = ((VoiceChatBinding) owner.binding).rlSearchHistory;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "mDataBinding.rlSearchHistory");
            CommonUtils.setVisibleOrGone(relativeLayout, true);
        }
        RelativeLayout relativeLayout2 = ((VoiceChatBinding) owner.binding).lyTranslateInput;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "mDataBinding.lyTranslateInput");
        CommonUtils.setVisibleOrGone(relativeLayout2, false);
        RelativeLayout relativeLayout3 = ((VoiceChatBinding) owner.binding).lyTranslated;
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "mDataBinding.lyTranslated");
        CommonUtils.setVisibleOrGone(relativeLayout3, false);
        RelativeLayout relativeLayout4 = ((VoiceChatBinding) owner.binding).lyTranslated2;
        Intrinsics.checkNotNullExpressionValue(relativeLayout4, "mDataBinding.lyTranslated2");
        CommonUtils.setVisibleOrGone(relativeLayout4, false);
        LinearLayout linearLayout2 = ((VoiceChatBinding) owner.binding).llTitle;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "mDataBinding.llTitle");
        CommonUtils.setVisibleOrGone(linearLayout2, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TransDictClearClickListener(TransDictFragment fragment2) {
        this.fragment = fragment2;
    }

}
