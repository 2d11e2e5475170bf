/*
 * Holds the rating dialog's content panel, image, stars and three text views, as given by a
 * subclass. Nothing is looked up or bound here; the constructor only stores the views.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the rating dialog (layout/dialog_rating): its content panel, an image, the stars
 * and three text views. It has no variables.
 */
public abstract class RatingBaseBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final RatingBar ratingBar;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The views arrive already found, with the subclass's count of observed fields.
     */
    protected RatingBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout,
            ImageView imageView, RatingBar ratingBar, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
