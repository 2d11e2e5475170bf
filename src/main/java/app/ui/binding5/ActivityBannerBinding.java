/*
 * Holds typed references to the views of a banner screen layout, plus two bindable values, a click
 * listener and a title, that a concrete subclass sets through the abstract setters. The
 * constructor hands the binding component, root view and observable field count to
 * ViewDataBinding, then stores each view in a final public field so callers reach it without a
 * view lookup.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBannerBinding  extends ViewDataBinding  {

    /**
     * Called by a concrete subclass once it has located the views in the inflated layout. The
     * fields are final, so these references stay fixed for the life of the binding.
     */
    public ActivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
                , com.wenld.wenldbanner.WenldBanner banner
                , io.github.florent37.shapeofview.shapes.RoundRectView cardOne
                , io.github.florent37.shapeofview.shapes.RoundRectView cardTwo
                , io.github.florent37.shapeofview.shapes.RoundRectView cardThree
                , io.github.florent37.shapeofview.shapes.RoundRectView cardFour
                , io.github.florent37.shapeofview.shapes.RoundRectView cardFive
                , io.github.florent37.shapeofview.shapes.RoundRectView cardSix
                , androidx.appcompat.widget.AppCompatTextView labelOne
                , io.github.florent37.shapeofview.shapes.RoundRectView fixedLay
                , ButtonTextBinding emptyView
                , androidx.appcompat.widget.AppCompatTextView extraLabel
                , androidx.appcompat.widget.AppCompatTextView labelTwo
                , androidx.appcompat.widget.AppCompatTextView labelThree
                , androidx.appcompat.widget.AppCompatTextView labelFour
                , androidx.appcompat.widget.AppCompatTextView labelFive
        ) {
        // Java requires the super call first; ViewDataBinding takes the root view here and uses
        // _localFieldCount as the number of observable fields it tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.labelOne = labelOne;
        this.emptyView = emptyView;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
    /**
     * clickListener and title are plain mutable fields with no change tracking of their own.
     * Assigning them directly bypasses the abstract setters below, which are the entry points
     * subclasses implement.
     */
    public View.OnClickListener clickListener;
    public String title;
    /**
     * The banner is kept beside six rounded cards and several text labels, all exposed as fields
     * for direct access from screen code.
     */
    public final com.wenld.wenldbanner.WenldBanner banner;
    public final io.github.florent37.shapeofview.shapes.RoundRectView cardOne;
    public final io.github.florent37.shapeofview.shapes.RoundRectView cardTwo;
    public final io.github.florent37.shapeofview.shapes.RoundRectView cardThree;
    public final io.github.florent37.shapeofview.shapes.RoundRectView cardFour;
    public final io.github.florent37.shapeofview.shapes.RoundRectView cardFive;
    public final io.github.florent37.shapeofview.shapes.RoundRectView cardSix;
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    public final ButtonTextBinding emptyView;
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    public final androidx.appcompat.widget.AppCompatTextView labelThree;
    public final androidx.appcompat.widget.AppCompatTextView labelFour;
    public final androidx.appcompat.widget.AppCompatTextView labelFive;


    // variables
    public abstract void setTitle(String title);

    /**
     * Like setTitle, the body lives in a subclass, which decides how the value reaches the views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);


}
