/*
 * Holds a title text view and a second view, btnKnow, of a small layout, for a subclass that
 * supplies both through the constructor.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    /**
     * 标题内容
     */
    public final AppCompatTextView titleText;
    /** The dismiss button of the tip. */
    public final View btnKnow;
/**
 * Both views are stored as given. btnKnow is typed as plain View, so any view type fits.
 */
public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, View btnKnow) {
    super(_bindingComponent, _root, _localFieldCount);

    this.titleText = titleText;
    this.btnKnow = btnKnow;
}



}
