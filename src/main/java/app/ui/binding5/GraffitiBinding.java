package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.graffiti.GraffitiView;

/**
 * Base for a drawing screen built around GraffitiView, with a toolbar holding save and clear
 * actions.
 */
public abstract class GraffitiBinding extends ViewDataBinding {
    /**
     * Five FrameLayout arguments come in a row, so a swapped order still compiles and binds the
     * wrong frame.
     */
    public GraffitiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame
        , FrameLayout fourthFrame, FrameLayout fifthFrame, ConstraintLayout rootLayout
        , GraffitiView graffitiView, AppCompatImageView iconView, LinearLayout toolbarLayout
        , AppCompatTextView saveText
                        , TextView clearText) {
        super(_bindingComponent, _root, _localFieldCount);
      this.firstFrame = firstFrame;
      this.secondFrame = secondFrame;
      this.thirdFrame = thirdFrame;
      this.fourthFrame = fourthFrame;
      this.fifthFrame = fifthFrame;
        this.graffitiView = graffitiView;
        this.iconView = iconView;
        this.toolbarLayout = toolbarLayout;
        this.saveText = saveText;
        this.clearText = clearText;
    }
    /**
     * Public and mutable, unlike the final view fields.
     */
    public View.OnClickListener clickListener;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final FrameLayout fourthFrame;
    public final FrameLayout fifthFrame;
    @NonNull
    public final AppCompatTextView saveText;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final GraffitiView graffitiView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView clearText;
    /**
     * Subclasses decide how the listener reaches the views.
     */
    public abstract void setClick(@Nullable View.OnClickListener clickListener);
}
