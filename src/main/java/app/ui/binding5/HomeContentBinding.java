/*
 * Abstract base whose constructor receives twenty-five views but keeps only one, the bottom
 * relative layout. The rest are accepted and dropped.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Extended by HomeScreenBinding (dialog_re_new_vip); no variables. mLayoutBottom is shown by a boolean resource.
 */
public abstract class HomeContentBinding extends ViewDataBinding {
    public final RelativeLayout mLayoutBottom;

    /**
     * The view parameters are positional, and mLayoutBottom is the fourteenth view, right after
     * the four linear layouts. Several parameters share a type, so an argument passed in the wrong
     * order still compiles but stores the wrong view in mLayoutBottom.
     */
    public HomeContentBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageButton appCompatImageButton, Button button, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, ImageView imageView, RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout mLayoutBottom, LottieAnimationView lottieAnimationView, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3) {
        super(bindingComponent, root, localFieldCount);
        this.mLayoutBottom = mLayoutBottom;
    }
}
