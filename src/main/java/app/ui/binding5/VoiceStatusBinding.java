/*
 * Abstract data-binding base that holds an icon, a Lottie animation view, an arrow image, and
 * title and subtitle text views, each final and set once by the constructor after ViewDataBinding
 * is initialised.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VoiceStatusBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    /**
     * Typed as LottieAnimationView, so playback is controlled through the Lottie library's methods
     * on this field.
     */
    public final LottieAnimationView animationView;
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public VoiceStatusBinding(Object bindingComponent, View objRoot, int objLocals, AppCompatImageView imageIcon,
                                 LottieAnimationView animationValue, AppCompatImageView imageArrow,
                                 AppCompatTextView textTitle, AppCompatTextView textSubtitle) {
        super(bindingComponent, objRoot, objLocals);
        this.iconImage = imageIcon;
        this.animationView = animationValue;
        this.arrowImage = imageArrow;
        this.titleText = textTitle;
        this.subtitleText = textSubtitle;
    }
}
