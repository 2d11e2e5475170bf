/*
 * Abstract data-binding base that stores a LinearLayout container, three image views, two
 * RecyclerViews, three labels and an empty-state text view in final fields, and exposes a
 * click-listener variable whose setter a subclass implements.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {

    /**
     * Null until assigned; the constructor does not set it, and setClick is the abstract setter
     * declared for it.
     */
    public View.OnClickListener clickListener;

    //视图控件
    public final LinearLayout listLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView closeIcon;
    /**
     * Two separate RecyclerViews; each needs its own adapter and layout manager before it shows
     * rows, and nothing in this class provides either.
     */
    public final RecyclerView recyclerTop;
    public final RecyclerView recyclerBottom;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final TextView emptyText;

    /**
     * The superclass arguments come first, then the views in the order the fields below receive
     * them; matching is positional, so a reordered call wires the wrong view.
     */
    public ListFooterBinding(Object bindingComponent, View objRoot, int objLocals,
                              LinearLayout layoutList, ConstraintLayout layoutFooter,
                              AppCompatImageView imageLeft, AppCompatImageView imageRight,
                              AppCompatImageView imageClose, RecyclerView recyclerTopItem,
                              RecyclerView recyclerBottomItem, AppCompatTextView textLabelOne,
                              AppCompatTextView textLabelTwo, AppCompatTextView textLabelThree,
                              TextView textEmpty) {
       super(bindingComponent, objRoot, objLocals);
       this.listLayout = layoutList;
       this.leftIcon = imageLeft;
       this.rightIcon = imageRight;
       this.closeIcon = imageClose;
       this.recyclerTop = recyclerTopItem;
       this.recyclerBottom = recyclerBottomItem;
       this.labelOne = textLabelOne;
       this.labelTwo = textLabelTwo;
       this.labelThree = textLabelThree;
       this.emptyText = textEmpty;
    }

    public abstract void setClick(View.OnClickListener clickListener);
}
