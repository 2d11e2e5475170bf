/*
 * Abstract binding base for a button-like layout with an image, a root RelativeLayout and a title
 * text view. Subclasses pass the three views to the constructor and implement the setters for the
 * click listener and the text.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, RelativeLayout rootLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    /**
     * Public holders for the two bindable values; callers such as ItemDetailBinding2 go through
     * the abstract setters below rather than these fields.
     */
    public View.OnClickListener clickListener;
    public String text;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public abstract void setText(@Nullable String text);
}
