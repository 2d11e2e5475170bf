/*
 * Abstract binding holder for a layout with a blur background and an overlay view. Subclasses pass
 * every view of the layout to the constructor. The constructor hands the binding component, root
 * and observed-field count to ViewDataBinding and keeps two of the views as public final fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wonderkiln.blurkit.BlurLayout;

public abstract class BlurBindingBase extends ViewDataBinding {

    @NonNull
    public final BlurLayout blurLayout;
    @NonNull
    public final android.view.View overlayView;

    public BlurBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView btnTerms1, BlurLayout mBlurBg, ConstraintLayout mClBox, ConstraintLayout mClBox2, ConstraintLayout mClBox3, ConstraintLayout mClBox4, ConstraintLayout mClBox5, ImageView mImgDrama, ImageView mImgMovie, ImageView mImgSubscription, ImageView mImgVip, ImageView mImgVip5, LinearLayout mLlBottom, AppCompatTextView mTvContinueWatch, AppCompatTextView mTvShareWatch, LinearLayout mLlEnd, AppCompatTextView mTvGoogleWatch, RelativeLayout mRlFirst, AppCompatTextView mTvLegalWatch, AppCompatTextView mTvMovieChannel, RelativeLayout mRlSecond, AppCompatTextView mTvNewWatch, TextView mTvNumWatch, android.view.View overlayView) {
        super(bindingComponent, root, localFieldCount);
        this.blurLayout = mBlurBg;
        this.overlayView = overlayView;
    }
}
