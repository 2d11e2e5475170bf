/*
 * Exposes the views of an OCR scan screen plus one click listener variable. The views are layouts
 * for tools, cropping, recognition and results, a crop image view, a preview image, a Lottie
 * loading animation and a scan animation view. A subclass supplies them through the constructor
 * and must implement setClick. This class stores the views and never reads the listener itself.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrodex.audiototext.ui.view.OcrScanAnimView;
import com.obrodex.audiototext.ui.view.SmartCropImageView;

public abstract class ActivityOcrScanBinding extends ViewDataBinding {

    /**
     * Stays null until assigned. This class never reads it, so which views receive it is left to a
     * subclass.
     */
    @Nullable
    public android.view.View.OnClickListener click;

    public final ConstraintLayout toolLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout recognizeLayout;
    public final ConstraintLayout cropLayout;
    public final ConstraintLayout resultLayout;
    public final SmartCropImageView cropImageView;
    public final AppCompatImageView previewImage;
    public final LottieAnimationView loadingAnim;
    public final OcrScanAnimView scanAnimView;
    /**
     * 识别
     */
    public final TextView recognize;
    public final TextView hintText;
/**
 * backImage, rotateImage, confirmImage and actionLayout are accepted but not stored, so they
 * cannot be reached through this binding. The remaining eleven views map one to one onto the
 * fields above.
 */
public ActivityOcrScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout toolLayout, ConstraintLayout bottomLayout, ConstraintLayout recognizeLayout, ConstraintLayout cropLayout, ConstraintLayout resultLayout, SmartCropImageView cropImageView, AppCompatImageView backImage, AppCompatImageView rotateImage, AppCompatImageView previewImage, AppCompatImageView confirmImage, LottieAnimationView loadingAnim, OcrScanAnimView scanAnimView, TextView recognize, TextView hintText, LinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);

    this.toolLayout = toolLayout;
    this.bottomLayout = bottomLayout;
    this.recognizeLayout = recognizeLayout;
    this.cropLayout = cropLayout;
    this.resultLayout = resultLayout;
    this.cropImageView = cropImageView;
    this.previewImage = previewImage;
    this.loadingAnim = loadingAnim;
    this.scanAnimView = scanAnimView;
    this.recognize = recognize;
    this.hintText = hintText;
}

    /**
     * Abstract, so every concrete subclass must implement it. The Nullable parameter means null is
     * an allowed value.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);


}
