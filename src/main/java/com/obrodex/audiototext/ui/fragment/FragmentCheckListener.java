/*
 * Handles check-state changes for switches on four screens, picked by a code fixed at
 * construction, with the fragment kept as an untyped target and cast per case. The login screens
 * close their login dialog when checked. The simultaneous-translation screen stores the state. The
 * text-translation screen turns offline translation on or off, and first shows a one-time tip when
 * few languages are downloaded. Every case ends by reporting the button to the analytics
 * auto-tracker.
 */
package com.obrodex.audiototext.ui.fragment;

import android.widget.CompoundButton;

import base.BaseFragment;

import com.garsalix.frame.base.BetterBaseActivity;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.dialog.DeleteDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dialog.LoginDialog;

public final class FragmentCheckListener implements CompoundButton.OnCheckedChangeListener {
    // 0: RCPhoneLoginFragment, 1: RCWeChatLoginFragment, 2: SimulTransFragment, otherwise: TextTranslateFragment
    public final int which;
    public final Object target;

    public FragmentCheckListener(BaseFragment fragment, int which) {
        this.which = which;
        this.target = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (which) {
            case 0: {
                // Unchecking leaves the dialog as it is; only checking closes it.
                RCPhoneLoginFragment fragment = (RCPhoneLoginFragment) target;
                if (z) {
                    fragment.getLoginDialog().dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }
            case 1: {
                RCWeChatLoginFragment fragment = (RCWeChatLoginFragment) target;
                if (z) {
                    ((LoginDialog) fragment.loginDialogLazy.getValue()).dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }
            case 2: {
                SimulTransFragment fragment = (SimulTransFragment) target;
                // Both true and false are stored, and no other action is taken for this screen.
                fragment.checkedState = z;
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }
            default: {
                TextTranslateFragment fragment = (TextTranslateFragment) target;
                if (z) {
                    Preferences preferences = Preferences.INSTANCE;
                    // The tip shows only while its flag is set and at most one language is
                    // downloaded. For example, 0 or 1 downloaded languages show it, but 2 do not.
                    if (preferences.getShowOfflineTip() && preferences.getDownloadedLanguages().size() <= 1) {
                        // The flag is cleared before the dialog is shown, so the tip appears once
                        // however the user leaves it.
                        preferences.setShowOfflineTip(false);
                        BetterBaseActivity activity = fragment.getBaseActivity();
                        String string = fragment.getResources().getString(R.string.not_down_language);
                        DeleteDialog dialog = new DeleteDialog(activity, "\u79bb\u7ebf\u7ffb\u8bd1\u63d0\u793a",
                                string, "\u53d6\u6d88", "\u786e\u5b9a", false);
                        dialog.listener = new TextTranslateFragment$initView$1$26$1$1(fragment);
                        dialog.showDialog();
                    }
                }
                // The preference and the fragment field are updated on every change, even when the
                // tip dialog is shown, so offline mode is already on before the user answers the
                // tip.
                Preferences.INSTANCE.setOfflineTranslate(z);
                fragment.offlineEnabled = z;
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }
        }
    }
}
