/*
 * Base binding for an image-editing layout. It exposes an ImageView, three ImageTextView items, a
 * title, a BoxToChoseImageView, a NullMenuEditText, two frames, a Lottie loading animation and
 * some layouts and views, all as fields that may be null. It also keeps a click listener, which a
 * subclass applies via setClick. The subclass passes views in the constructor's positional order,
 * and the constructor copies a chosen subset of them into the fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrodex.audiototext.ui.view.BoxToChoseImageView;
import com.obrodex.audiototext.ui.view.ImageTextView;
import com.obrodex.audiototext.ui.view.NullMenuEditText;

public abstract class ImageEditBinding extends ViewDataBinding {

    @Nullable
    public final ImageView imageView;
    @Nullable
    public final ImageTextView leftImageText;
    @Nullable
    public final TextView titleText;
    @Nullable
    public final ImageTextView rightImageText;
    @Nullable
    public final BoxToChoseImageView chooseImage;
    @Nullable
    public final ImageTextView bottomImageText;
    @Nullable
    public final NullMenuEditText inputEdit;
    @Nullable
    public final FrameLayout topFrame;
    @Nullable
    public final FrameLayout bottomFrame;
    @Nullable
    public final LottieAnimationView loadingAnimation;
    @Nullable
    public final RelativeLayout contentLayout;
    @Nullable
    public final RelativeLayout footerLayout;
    @Nullable
    public final TextView hintText;
    @Nullable
    public final View overlayView;
    @Nullable
    public final View shadowView;
    @Nullable
    public final View rootView;

    /**
     * This class never writes it; a subclass's setClick is expected to.
     */
    public View.OnClickListener clickListener;

    /**
     * Parameter order differs from field order. rootView comes first, and chooseImage follows the
     * two frames. Match arguments by parameter name, not by field position.
     */
    public ImageEditBinding(Object bindingComponent, View root, int localFieldCount,
                            View rootView, ImageView imageView, ImageTextView leftImageText, TextView titleText,
                            ImageTextView rightImageText, ImageTextView bottomImageText, NullMenuEditText inputEdit,
                            FrameLayout topFrame, FrameLayout bottomFrame, BoxToChoseImageView chooseImage,
                            ImageView errorIcon, View errorAnimation, ImageView iconBackground, View pauseButton,
                            LinearLayout chatIcon, LinearLayout progressLayout, RelativeLayout adIcon,
                            FrameLayout checkoutAnimation, RelativeLayout closeButton, LottieAnimationView loadingAnimation,
                            TextView progressText) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.imageView = imageView;
        this.leftImageText = leftImageText;
        this.titleText = titleText;
        this.rightImageText = rightImageText;
        this.bottomImageText = bottomImageText;
        this.inputEdit = inputEdit;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.chooseImage = chooseImage;
        // The next five fields take arguments under other names: overlayView from errorAnimation,
        // shadowView from pauseButton, contentLayout from adIcon, footerLayout from closeButton
        // and hintText from progressText. A subclass must put each view in these parameter slots.
        this.overlayView = errorAnimation;
        this.shadowView = pauseButton;
        this.contentLayout = adIcon;
        this.footerLayout = closeButton;
        this.loadingAnimation = loadingAnimation;
        this.hintText = progressText;
    }

    public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
