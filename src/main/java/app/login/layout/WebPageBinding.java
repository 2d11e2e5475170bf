/*
 * Keeps the views of a web page screen under a LinearLayout root: a toolbar with title text and a
 * close image, a progress bar, and a CustomWebView. The fields are assigned once in the
 * constructor and never change, and getRoot returns the root.
 */
package app.login.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.bravotra.loginandpaylib.ui.view.CustomWebView;
import com.bravotra.loginandpaylib.ui.view.PressedImageView;

import ui.binding.PageBinding;

public final class WebPageBinding implements PageBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PressedImageView closeImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CustomWebView webView;

    /**
     * Stores the six views as given, with no null checks at runtime.
     */
    public WebPageBinding(@NonNull LinearLayout rootView,
                          @NonNull PressedImageView closeImage,
                          @NonNull ProgressBar progressBar,
                          @NonNull Toolbar toolbar,
                          @NonNull TextView titleText,
                          @NonNull CustomWebView webView) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * Hands out the LinearLayout root that PageBinding requires.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
