/*
 * Syncs an image quality seek bar and the fragment's quality with a radio group of preset levels,
 * then reports the change to Sensors analytics.
 */
package app.ui.listener2;

import android.widget.RadioGroup;

import app.ui.binding5.ImageConvertBinding;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.fragment.ImageConvertFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ImageConvertQualityListener implements RadioGroup.OnCheckedChangeListener {
    public final ImageConvertBinding binding;
    public final ImageConvertFragment fragment;

    // 构造函数，将外部类的实例传进来
    public ImageConvertQualityListener(ImageConvertBinding binding, ImageConvertFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ImageConvertBinding this_apply = binding;
        ImageConvertFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each case sets progress one below the quality, e.g. rb80 gives progress 79 and quality
        // 80. Only rbQ1 leaves the seek bar touchable, which allows manual adjustment; the other
        // presets lock it.
        switch (i) {
            case R.id.rbQ1 /* 2131298011 */:
                this_apply.seekBar.setProgress(49);
                this$0.setQuality(50);
                this_apply.seekBar.setTouchable(true);
                break;
            case 2131298012:
                this_apply.seekBar.setProgress(59);
                this$0.setQuality(60);
                this_apply.seekBar.setTouchable(false);
                break;
            case R.id.rb80 /* 2131298015 */:
                this_apply.seekBar.setProgress(79);
                this$0.setQuality(80);
                this_apply.seekBar.setTouchable(false);
                break;
            case R.id.rb90 /* 2131298017 */:
                this_apply.seekBar.setProgress(89);
                this$0.setQuality(90);
                this_apply.seekBar.setTouchable(false);
                break;
            // Unknown ids leave the seek bar and quality unchanged, but the change is still
            // tracked below.
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
    }
}
