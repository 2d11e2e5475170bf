/*
 * Keeps the four views of a loading panel in public final fields on top of ViewDataBinding: a
 * progress bar, a cover image and two frames.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for loading state panel
 */
public abstract class LoadingBinding4 extends ViewDataBinding {

    public final ProgressBar loadingBar;
    public final ImageView coverImage;
    public final FrameLayout contentFrame;
    public final FrameLayout overlayFrame;

    public LoadingBinding4(Object bindingComponent, View root, int localFieldCount,
                              ProgressBar loadingBar, ImageView coverImage,
                              FrameLayout contentFrame, FrameLayout overlayFrame) {
        // Each field is set once here and never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.loadingBar = loadingBar;
        this.coverImage = coverImage;
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
    }
}
