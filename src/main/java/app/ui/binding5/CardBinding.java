/*
 * Base binding for a card layout. It exposes the card's ConstraintLayout, which is marked
 * non-null, and a top and a bottom divider that may be null, for subclasses and callers to reach.
 * A subclass passes all the card's views in the declared constructor order.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class CardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardLayout;
    @Nullable
    public final View dividerTop;
    @Nullable
    public final View dividerBottom;

    /**
     * Arguments are stored as given, with no null checks, so the subclass must pass a real
     * cardLayout for its non-null mark to hold.
     */
    public CardBinding(Object bindingComponent, View root, int localFieldCount,
                       AppCompatImageView firstImage, AppCompatImageView secondImage, CardView cardView,
                       ConstraintLayout cardLayout, AppCompatImageView thirdImage, RoundRectView firstRoundView,
                       RoundRectView secondRoundView, TextView firstText, TextView secondText,
                       TextView thirdText, AppCompatImageView fourthImage, TextView fourthText,
                       View dividerTop, View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
