/*
 * Declares an abstract binding type whose constructor receives the binding component, the root, an
 * observable-field count and a fixed list of views, and keeps a set of them in public final
 * fields. A second group of public, non-final view fields and a TranslationActions variable are
 * left for other code to fill. Subclasses must implement setTrack.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSettingsBinding extends ViewDataBinding {

    // fields
    public final android.widget.LinearLayout backgroundLinear;
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout centerLinear;
    public final android.widget.RelativeLayout playerLayout;
    public final com.obrodex.audiototext.ui.view.SimpleSpinner spinner;
    public final com.obrodex.audiototext.ui.view.ImageTextView imageTextView;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView6;
    public final androidx.appcompat.widget.AppCompatTextView textView7;
    public final android.widget.TextView textView8;
    public final android.view.View line;
    /** The upload page's own views (layout/fragment_upload_document, set by DialogSettingsBindingImpl). */
    public android.widget.TextView subtitleText;
    /**
     * Like subtitleText, the fields from titleText through descriptionText are mutable and never
     * assigned in this class. Each stays null until other code sets it, so read them only after
     * that assignment.
     */
    public android.widget.TextView titleText;
    public android.view.View actionLayout;
    public android.view.View viewRedDot;
    public android.widget.TextView tvPreLangText;
    public android.view.View rlLanguage;
    public android.widget.ImageView closeButton;
    public android.widget.TextView statusText;
    public android.widget.TextView descriptionText;
    /** The same picture, title and tip under the names the function spinner sets them by. */
    public android.widget.ImageView ivType;
    /**
     * tvTitle and tvTip, like ivType, start null and are separate fields. Setting titleText does
     * not update tvTitle, even if both refer to one view.
     */
    public android.widget.TextView tvTitle;
    public android.widget.TextView tvTip;
    // variables
    public app.ui.listener2.TranslationActions track;

    /**
     * The view parameters must arrive in exactly this order, because a subclass passes them
     * positionally from its bindings array.
     */
    public DialogSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView
        , android.widget.LinearLayout backgroundLinear
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , android.widget.ImageView image1
        , android.widget.ImageView imageView
        , android.widget.LinearLayout centerLinear
        , android.widget.LinearLayout linear4
        , android.widget.RelativeLayout playerLayout
        , android.widget.RelativeLayout propertyRelative
        , android.widget.RelativeLayout publishRelative
        , com.obrodex.audiototext.ui.view.SimpleSpinner spinner
        , com.obrodex.audiototext.ui.view.ImageTextView imageTextView
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView6
        , androidx.appcompat.widget.AppCompatTextView textView7
        , android.widget.TextView textView8
        , android.view.View line
    ) {
        // ViewDataBinding is initialized first. It uses _localFieldCount to size the slots it
        // keeps for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLinear = backgroundLinear;
            this.appCompatImageView = appCompatImageView;
            this.imageView = imageView;
            this.centerLinear = centerLinear;
            this.playerLayout = playerLayout;
            this.spinner = spinner;
            this.imageTextView = imageTextView;
            this.textView2 = textView2;
            this.textView3 = textView3;
            this.textView6 = textView6;
            this.textView7 = textView7;
            this.textView8 = textView8;
            this.line = line;
    }

    /**
     * Each concrete binding decides how the TranslationActions value is stored and applied to the
     * views.
     */
    public abstract void setTrack(app.ui.listener2.TranslationActions track);
}
