/*
 * Reacts to the checked state of a compound button in RCWeChatLoginFragment. Checking it dismisses
 * the fragment's privacy popup; unchecking leaves the popup alone.
 */
package app.ui.listener2;

import android.widget.CompoundButton;


import com.obrodex.audiototext.ui.fragment.RCWeChatLoginFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RCWeChatLoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RCWeChatLoginFragment fragment;

    // 构造函数，将外部类的实例传进来
    public RCWeChatLoginCheckedListener(RCWeChatLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RCWeChatLoginFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (z) {
            this$0.getPrivacyPopup().dismiss();
        }
        // Every state change is tracked, whether checked or unchecked.
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
