/*
 * Serves as the ViewDataBinding base of a record card binding. It passes the component, root and
 * local field count up and keeps only the root layout.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Extended by CardItemBinding5 (vm_home_record_nosuccess), a record card with its progress; no variables. rootLayout is the root.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * The twelve view arguments come in the subclass's order. rootLayout is the fourth and the
     * only one kept; the rest are dropped.
     */
    public CardBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CardView cardView, ConstraintLayout rootLayout, AppCompatImageView appCompatImageView3, TextView textView, TextView textView2, AppCompatImageView appCompatImageView4, ProgressBar progressBar, TextView textView3, View view, View view2) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
