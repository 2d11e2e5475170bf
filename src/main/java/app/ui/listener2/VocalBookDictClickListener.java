/*
 * Looks up a word from the vocabulary book in the dictionary page. The text currently in the
 * dialog's content field is passed as a string extra on the TRANS_DICT route through ARouter,
 * launched from the host activity, and the click is then reported to Sensors Data auto-tracking.
 */
package app.ui.listener2;

import app.ui.binding5.DialogBinding;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.obrodex.audiototext.ui.fragment.TransDictFragment;
import com.obrodex.audiototext.ui.fragment.VocalBookFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VocalBookDictClickListener implements View.OnClickListener {
    public final VocalBookFragment fragment;
    /**
     * Binding of the dialog whose content text is the word to search; the text is read when the
     * click happens, not when the listener is built.
     */
    public final DialogBinding binding;

    @Override
    public final void onClick(View view) {
        BetterBaseFragment owner = this.fragment;
        DialogBinding dataBinding = this.binding;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dataBinding, "$dataBinding");
        int index = VocalBookFragment.DEFAULT_INDEX;
        BetterBaseActivity context = owner.requireBaseActivity();
        // Because this is read on every click, edits made after the listener was created are
        // included.
        String searchWord = dataBinding.contentText.getText().toString();
        Intrinsics.checkNotNullParameter(context, "context");
        // The extra key comes from a newly constructed TransDictFragment, so the key used here is
        // the same field that fragment defines.
        ARouter.getInstance().build("/app/TRANS_DICT").withString(new TransDictFragment().searchKeyExtra, searchWord)
                .navigation(context);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VocalBookDictClickListener(VocalBookFragment vocalBookFragment, DialogBinding dialogBinding) {
        this.fragment = vocalBookFragment;
        this.binding = dialogBinding;
    }

}
