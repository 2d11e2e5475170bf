/*
 * Abstract binding base for a list screen with a header, an animation view, a recycler view and an
 * empty-state layout. It only holds view references and declares no bindable variables. The
 * constructor takes more views than it keeps: rootLayout, imageView2, layout1 and textView2 are
 * accepted but not stored.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieListBinding extends ViewDataBinding {
    public LottieListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, ImageView imageView, ImageView imageView2
        , LinearLayout listContainer, LottieAnimationView animationView
        , RelativeLayout emptyLayout, RecyclerView recyclerView, RelativeLayout layout1, RelativeLayout headerLayout
        , TextView titleText, TextView subtitleText, TextView priceText,
                        TextView textView2, TextView countText ) {
        super(_bindingComponent, _root, _localFieldCount);
        // imageView is filled from the first image parameter only.
        this.imageView = imageView;
        this.listContainer = listContainer;
        // The animation view is stored as lavVipIcon and the empty layout as layoutNothing, so
        // callers must use these field names rather than the parameter names.
        this.lavVipIcon = animationView;
        this.layoutNothing = emptyLayout;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
    }
    /**
     * Each of the ten fields is final and set once in the constructor.
     */
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RelativeLayout layoutNothing;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LottieAnimationView lavVipIcon;
    @NonNull
    public final ImageView imageView;
}
