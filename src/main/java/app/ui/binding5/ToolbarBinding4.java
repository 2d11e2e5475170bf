/*
 * Abstract ViewDataBinding base for a toolbar-style layout. A subclass passes twenty-five mapped
 * views in a fixed positional order, and the constructor keeps ten of them as public fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding4 extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageButton buttonBack;
    public final android.widget.Button buttonAction;
    public final androidx.appcompat.widget.AppCompatImageView imageLeft;
    public final androidx.appcompat.widget.AppCompatImageView imageRight;
    /**
     * This uses the imported short name, but it is the same android.widget.RelativeLayout type as
     * layoutBottom.
     */
    public final RelativeLayout layoutTop;
    public final android.widget.RelativeLayout layoutBottom;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textSubtitle;
    public final android.widget.TextView textThird;
    public final android.widget.TextView textFourth;

    public ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , androidx.appcompat.widget.AppCompatImageView imageRight
        , androidx.appcompat.widget.AppCompatImageButton buttonBack
        , android.widget.Button buttonAction
        , androidx.appcompat.widget.AppCompatImageView ibasPayload
        , androidx.appcompat.widget.AppCompatImageView imageRight2
        , androidx.appcompat.widget.AppCompatImageView imageRight3
        , android.widget.ImageView wdLetter
        , android.widget.RelativeLayout layoutTop
        , android.widget.LinearLayout unblockingSpacer
        , android.widget.LinearLayout layoutLeft
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout autoWhenEnum
        , android.widget.RelativeLayout layoutBottom
        , com.airbnb.lottie.LottieAnimationView arrowConfig
        , android.widget.RelativeLayout followItem
        , android.widget.TextView textTitle
        , android.widget.TextView textSubtitle
        , android.widget.TextView textThird
        , android.widget.TextView textFourth
        , android.widget.TextView textFifth
        , android.widget.TextView textSixth
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutTop
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutMiddle
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only these ten arguments are stored. The others, including textFifth, textSixth, the
        // lottie view and the three ConstraintLayouts, are accepted and discarded.
        this.buttonBack = buttonBack;
        this.buttonAction = buttonAction;
        // imageLeft comes from the fifth argument, ibasPayload, and imageRight comes from the
        // sixth, imageRight2, not from the parameter named imageRight. Callers must keep to this
        // argument order.
        this.imageLeft = ibasPayload;
        this.imageRight = imageRight2;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

}
