/*
 * Serves as the ViewDataBinding base of a card binding. It passes the component, root and local
 * field count up and keeps none of the views.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Extended by CardItemBinding4 (vm_multiple_image), a card with an image, an animation and two texts; no variables.
 */
public abstract class CardBaseBinding extends ViewDataBinding {

    /**
     * The eight view arguments are accepted but never stored, so this class exposes none of them
     * as fields.
     */
    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, AppCompatImageButton appCompatImageButton, ShapeableImageView shapeableImageView, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2, LinearLayout linearLayout, CardView cardView) {
        super(bindingComponent, root, localFieldCount);
    }
}
