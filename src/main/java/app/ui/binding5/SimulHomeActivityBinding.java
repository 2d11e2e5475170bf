/*
 * Declares the view references for a screen built from scroll views, a Chronometer, two animation
 * views, a shimmer layout, rounded shape views and many text and image views, along with a
 * SimulHomeActivity2 variable. Concrete bindings pass every view into the positional constructor
 * and implement setActivity. The class has no binding logic, so each field is just the view handed
 * in at construction.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.hd.trans.widgets.EllipsizeEndTextView;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;
import com.obrodex.audiototext.ui.view.ImageTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class SimulHomeActivityBinding extends ViewDataBinding {
    /**
     * Its default is null, and nothing in this class assigns it; unlike the view fields, it is not
     * final.
     */
    public SimulHomeActivity2 activity;
    public final TextView headerText;
    public final RelativeLayout headerLayout;
    public final ImageView leftImage;
    public final ImageView logoImage;
    public final ImageView simulSmallImage;
    public final ImageView toptransition;
    public final ImageTextView imageTextView;
    public final ImageView upgradeimage;
    public final ImageView rightImage;
    public final TextView simulText;
    public final LinearLayout linLayout;
    public final LinearLayout bottomLayout;
    public final LottieAnimationView loader;
    public final LottieAnimationView loader2;
    public final NestedScrollView simNestedScrollView;
    public final TextView simulSpeedText;
    public final RelativeLayout boxLayout;
    public final RelativeLayout liLayout;
    public final LinearLayout rootLayout;
    public final RelativeLayout neon1;
    public final RelativeLayout neon2;
    public final RelativeLayout neon3;
    public final RoundRectView simulcurveView;
    public final RoundRectView traslucentView;
    public final RoundRectView overlayView;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * A Chronometer counts and displays elapsed time itself once started; this class only holds
     * the reference.
     */
    public final Chronometer txtTime;
    public final NestedScrollView simulView;
    public final TextView subText;
    public final TextView titleText;
    public final TextView txtDate;
    public final TextView statusText;
    public final TextView hintText;
    /**
     * Keeps the EllipsizeEndTextView type rather than TextView, so callers can use its own API
     * without a cast.
     */
    public final EllipsizeEndTextView textView;
    public final TextView tipText;
    public final LinearLayout topLayout;
    public final ImageView bottomImage;

    /**
     * Assignment goes by position, so argument numbers and field names do not line up. imageView5
     * becomes toptransition, imageView8 upgradeimage and imageView9 rightImage. relativeLayout6, 7
     * and 9 become neon1, neon2 and neon3, and textView7 becomes txtDate while textView10 becomes
     * tipText. When adding or reordering a view, change the concrete binding's call and these
     * assignments together.
     */
    public SimulHomeActivityBinding(Object obj, View view, int i, TextView textView, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageTextView imageTextView2, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, NestedScrollView nestedScrollView, TextView textView3, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, LinearLayout linearLayout3, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, RoundRectView roundRectView, RoundRectView roundRectView2, RoundRectView roundRectView3, ShimmerFrameLayout shimmerFrameLayout, Space space, Chronometer chronometer, LinearLayout linearLayout4, RelativeLayout relativeLayout10, NestedScrollView nestedScrollView2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, EllipsizeEndTextView ellipsizeEndTextView, TextView textView10, LinearLayout linearLayout5, ImageView imageView10) {
        super(obj, view, i);
        this.headerText = textView;
        this.headerLayout = relativeLayout;
        this.leftImage = imageView;
        this.logoImage = imageView2;
        this.simulSmallImage = imageView3;
        this.toptransition = imageView5;
        this.imageTextView = imageTextView2;
        this.upgradeimage = imageView8;
        this.rightImage = imageView9;
        this.simulText = textView2;
        this.linLayout = linearLayout;
        this.bottomLayout = linearLayout2;
        this.loader = lottieAnimationView;
        this.loader2 = lottieAnimationView2;
        this.simNestedScrollView = nestedScrollView;
        this.simulSpeedText = textView3;
        this.boxLayout = relativeLayout3;
        this.liLayout = relativeLayout4;
        this.rootLayout = linearLayout3;
        this.neon1 = relativeLayout6;
        this.neon2 = relativeLayout7;
        this.neon3 = relativeLayout9;
        this.simulcurveView = roundRectView;
        this.traslucentView = roundRectView2;
        this.overlayView = roundRectView3;
        this.shimmerLayout = shimmerFrameLayout;
        this.txtTime = chronometer;
        this.simulView = nestedScrollView2;
        this.subText = textView4;
        this.titleText = textView5;
        this.txtDate = textView7;
        this.statusText = textView8;
        this.hintText = textView9;
        this.textView = ellipsizeEndTextView;
        this.tipText = textView10;
        this.topLayout = linearLayout5;
        this.bottomImage = imageView10;
    }

    /**
     * Abstract, so the concrete binding decides how the activity reference reaches its views.
     */
    public abstract void setActivity(SimulHomeActivity2 simulHomeActivity2);
}
