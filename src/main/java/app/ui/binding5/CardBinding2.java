/*
 * Abstract ViewDataBinding base for a card layout. A subclass passes in the mapped views, and the
 * constructor keeps only two of them as public fields.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding2 extends ViewDataBinding {

    // views
    public final io.github.florent37.shapeofview.shapes.RoundRectView perRoundRect;
    public final app.ui.binding5.IncludedLayoutBinding priorityIcon;

    public CardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , io.github.florent37.shapeofview.shapes.RoundRectView perRoundRect
        , androidx.appcompat.widget.AppCompatTextView perPhrase
        , android.widget.TextView perSymbol
        , android.widget.TextView priorityIcon
        , androidx.appcompat.widget.AppCompatImageView subIcon
        , app.ui.binding5.IncludedLayoutBinding extraIcon
        , com.obrodex.audiototext.ui.view.CustomVideoPlayer predefinedTag2
        , android.widget.LinearLayout triggerBottomPopup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.perRoundRect = perRoundRect;
        // The priorityIcon field is filled from the extraIcon argument, which is an
        // IncludedLayoutBinding. The TextView parameter also named priorityIcon, and the other
        // five views after perRoundRect, are accepted but not stored.
        this.priorityIcon = extraIcon;
    }

}
