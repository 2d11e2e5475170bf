/*
 * Declares an abstract binding for a crop card layout. It holds final references to the constraint
 * layout, the SmartCropImageView, and the image, text and plain views that a subclass passes in.
 * It also provides an mClick listener slot that subclasses fill through setClick.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.SmartCropImageView;

public abstract class CropCardBinding extends ViewDataBinding  {
    /**
     * This class neither reads nor writes it; only subclasses do.
     */
    public View.OnClickListener mClick;
    public final ConstraintLayout constraintLayout;
    public final SmartCropImageView cropImage;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    // the third and fourth image views and the linear layout are accepted but not kept
    public CropCardBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout,
            SmartCropImageView cropImage, AppCompatImageView imageOne, AppCompatImageView imageTwo,
            AppCompatImageView imageThree, AppCompatImageView imageFour, LinearLayout linearLayout,
            TextView textOne, TextView textTwo, View viewOne, View viewTwo, View viewThree, View viewFour) {
        // localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking
        // from it.
        super(bindingComponent, root, localFieldCount);
        constraintLayout = layout;
        this.cropImage = cropImage;
        firstImage = imageOne;
        secondImage = imageTwo;
        firstText = textOne;
        secondText = textTwo;
        firstView = viewOne;
        secondView = viewTwo;
        thirdView = viewThree;
        fourthView = viewFour;
    }

    /**
     * Each subclass decides how the listener reaches its views.
     */
    public abstract void setClick(View.OnClickListener listener);
}
