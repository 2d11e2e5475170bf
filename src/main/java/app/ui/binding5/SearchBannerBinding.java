/*
 * Abstract binding that exposes a banner, two containers, a caption, a clearable search input, an
 * icon and an empty-state text as final fields. The constructor sets them once, and the class adds
 * no variables or binding logic of its own.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garsalix.frame.views.ClearEditTextView;
import com.wenld.wenldbanner.WenldBanner;

public abstract class SearchBannerBinding extends ViewDataBinding {
    public final WenldBanner banner;
    public final RelativeLayout container;
    public final LinearLayout toolbarLayout;
    public final TextView captionText;
    public final ClearEditTextView searchInput;
    public final ImageView icon;
    public final TextView emptyText;

    /**
     * icon is taken from the imageView argument and emptyText from the second text view,
     * textView2.
     */
    public SearchBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, WenldBanner banner, RelativeLayout container, LinearLayout toolbarLayout, TextView captionText, ClearEditTextView searchInput, ImageView imageView, Space space, Space space2, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.container = container;
        this.toolbarLayout = toolbarLayout;
        this.captionText = captionText;
        this.searchInput = searchInput;
        this.icon = imageView;
        this.emptyText = textView2;
    }
}
