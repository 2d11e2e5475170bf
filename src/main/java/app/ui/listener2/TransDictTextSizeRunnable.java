/*
 * Runnable that applies the stored text scale setting to the fragment's labels and input field,
 * but only when it differs from the scale applied last time. Settings 1, 2 and 3 each map to a
 * fixed dimension resource. The applied value is kept in scaleFactor, so a repeat run with the
 * same setting does nothing.
 */
package app.ui.listener2;

import android.widget.TextView;

import com.hd.trans.R;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.TransDictFragment;

public final class TransDictTextSizeRunnable implements Runnable {
    public final TransDictFragment fragment;

    public TransDictTextSizeRunnable(TransDictFragment transDictFragment) {
        this.fragment = transDictFragment;
    }

    @Override
    public final void run() {
        TransDictFragment transDictFragment = this.fragment;
        // Float equality is exact; any other stored value, for example 1.5, still passes here but
        // matches no size case below.
        if (transDictFragment.scaleFactor != Preferences.INSTANCE.getFloatSetting2()) {
            float floatSetting2 = Preferences.INSTANCE.getFloatSetting2();
            // Eleven labels share one ladder: 1.0 gives dp_14dp, 2.0 gives dp_17dp, 3.0 gives
            // dp_20dp. Unit 0 is pixels, so the resolved dimension is used as is.
            for (TextView textView : kotlin.collections.CollectionsKt.listOf(transDictFragment.mDataBinding.moreText, transDictFragment.mDataBinding.tipText, transDictFragment.mDataBinding.hintText, transDictFragment.mDataBinding.extraText, transDictFragment.mDataBinding.errorText, transDictFragment.mDataBinding.nameText, transDictFragment.mDataBinding.dateText, transDictFragment.mDataBinding.timeText, transDictFragment.mDataBinding.titleText, transDictFragment.mDataBinding.durationText, transDictFragment.mDataBinding.subtitleText)) {
                if (textView instanceof TextView) {
                    if (floatSetting2 == 1.0f) {
                        textView.setTextSize(0, transDictFragment.getMActivity().getResources().getDimension(R.dimen.dp_14dp));
                    } else if (floatSetting2 == 2.0f) {
                        textView.setTextSize(0, transDictFragment.getMActivity().getResources().getDimension(R.dimen.dp_17dp));
                    } else if (floatSetting2 == 3.0f) {
                        textView.setTextSize(0, transDictFragment.getMActivity().getResources().getDimension(R.dimen.dp_20dp));
                    }
                }
            }
            // The input field uses a larger ladder: 1.0 gives dp_20dp, 2.0 gives dp_25dp and 3.0
            // gives dp_30dp.
            if (floatSetting2 == 1.0f) {
                transDictFragment.mDataBinding.inputEditText.setTextSize(0, transDictFragment.getMActivity().getResources().getDimension(R.dimen.dp_20dp));
            } else if (floatSetting2 == 2.0f) {
                transDictFragment.mDataBinding.inputEditText.setTextSize(0, transDictFragment.getMActivity().getResources().getDimension(R.dimen.dp_25dp));
            } else if (floatSetting2 == 3.0f) {
                transDictFragment.mDataBinding.inputEditText.setTextSize(0, transDictFragment.getMActivity().getResources().getDimension(R.dimen.dp_30dp));
            }
            // Stored even when no case matched, so an unmatched setting is not applied again until
            // the stored value changes.
            transDictFragment.scaleFactor = Preferences.INSTANCE.getFloatSetting2();
        }
    }
}
