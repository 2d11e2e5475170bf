/*
 * Abstract binding that exposes a list item's views as final fields: a FrameLayout container,
 * three image views, a bottom LinearLayoutCompat and four text labels. The constructor takes the
 * views in that fixed order and stores each one, so a subclass must pass them in exactly this
 * sequence. It adds no binding logic of its own.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final LinearLayoutCompat bottomLayout;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    @NonNull
    public final AppCompatTextView labelFour;

    /**
     * Each view parameter goes to the field in the same position: the first image view to iconOne,
     * the second to iconTwo, and so on. Two views of the same type passed in swapped order would
     * still compile but bind the wrong view.
     */
    public ListItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageViewTwo, AppCompatImageView appCompatImageViewThree, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextViewTwo, AppCompatTextView appCompatTextViewThree, AppCompatTextView appCompatTextViewFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = frameLayout;
        this.iconOne = appCompatImageView;
        this.iconTwo = appCompatImageViewTwo;
        this.iconThree = appCompatImageViewThree;
        this.bottomLayout = linearLayoutCompat;
        this.labelOne = appCompatTextView;
        this.labelTwo = appCompatTextViewTwo;
        this.labelThree = appCompatTextViewThree;
        this.labelFour = appCompatTextViewFour;
    }
}
