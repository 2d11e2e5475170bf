/*
 * Abstract ViewDataBinding base that keeps final references to an ImageView, a
 * LottieAnimationView, a RecyclerView and a RelativeLayout, each taken from the constructor
 * argument of the same name. It declares no variables or setters.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding3 extends ViewDataBinding {

    // fields
    public final android.widget.ImageView imageView;
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView2;
    public final android.widget.RelativeLayout viewRelative;

    public LoadingBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout displayRelative
        , android.widget.ImageView imageView
        , com.airbnb.lottie.LottieAnimationView lottieAnimationView
        , androidx.recyclerview.widget.RecyclerView recyclerView2
        , android.widget.RelativeLayout viewRelative
    ) {
        // ViewDataBinding must be set up before the fields below are assigned. It records the root
        // and sizes its observed-field slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
            this.lottieAnimationView = lottieAnimationView;
            this.recyclerView2 = recyclerView2;
            this.viewRelative = viewRelative;
    }
}
