/*
 * Abstract binding for a screen with a content ConstraintLayout, back and add buttons, two
 * RecyclerViews and an empty-state label, each exposed as a final field. A subclass passes the
 * views in through the constructor and implements setClick for the listener held in the public
 * click field.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView addButton;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView emptyText;
    public View.OnClickListener click;

    /**
     * The second ConstraintLayout, the third image view and the LinearLayout are not stored.
     * firstList takes the second RecyclerView parameter and secondList takes the first, so
     * subclasses must pass the lists in that order.
     */
    public FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutTwo, AppCompatImageView backButton, AppCompatImageView addButton, AppCompatImageView appCompatImageView, RecyclerView recyclerViewTwo, RecyclerView recyclerView, TextView textView, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = constraintLayout;
        this.backButton = backButton;
        this.addButton = addButton;
        this.firstList = recyclerViewTwo;
        this.secondList = recyclerView;
        this.emptyText = textView;
    }

    public abstract void setClick(@Nullable View.OnClickListener click);
}
