/*
 * Abstract binding for a screen whose binding holds a TextHisActivity reference. It exposes a back
 * image, two line views, a bottom frame, an empty-state layout, left and right labels and record
 * containers, two RecyclerViews, time and count labels, and send and cancel labels. A subclass
 * supplies the views through the constructor and implements setActivity, while callers read the
 * activity back through getActivity.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.ui.activity.TextHisActivity;

public abstract class TextHisBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final View downLine1;
    @NonNull
    public final View downLine2;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final RelativeLayout layoutNothing;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final LinearLayout llLeftRecord;
    @NonNull
    public final LinearLayout llRightRecord;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView recycler2;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final AppCompatTextView sendText;
    @NonNull
    public final AppCompatTextView cancelText;
    /**
     * Protected so that a subclass can write it; it starts as null.
     */
    @Nullable
    protected TextHisActivity mActivity;

    /**
     * Returns the stored reference unchanged, which is null until it has been set.
     */
    @Nullable
    public TextHisActivity getActivity() {
        return mActivity;
    }

    /**
     * imageViewTwo, imageViewThree, linearLayoutTwo, linearLayoutFour and relativeLayoutTwo are
     * not stored. llRightRecord takes the third LinearLayout, not the second. Subclasses must keep
     * this parameter order or fields get the wrong views.
     */
    public TextHisBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View view, View viewTwo, FrameLayout frameLayout, ImageView imageViewTwo, ImageView imageViewThree, RelativeLayout relativeLayout, TextView textView, LinearLayout linearLayout, LinearLayout linearLayoutTwo, LinearLayout linearLayoutThree, LinearLayout linearLayoutFour, RecyclerView recyclerView, RecyclerView recyclerViewTwo, TextView textViewTwo, RelativeLayout relativeLayoutTwo, TextView textViewThree, TextView textViewFour, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextViewTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = imageView;
        this.downLine1 = view;
        this.downLine2 = viewTwo;
        this.flBottom = frameLayout;
        this.layoutNothing = relativeLayout;
        this.leftText = textView;
        this.llLeftRecord = linearLayout;
        this.llRightRecord = linearLayoutThree;
        this.recycler = recyclerView;
        this.recycler2 = recyclerViewTwo;
        // rightText takes the TextView parameter that follows both RecyclerViews, and timeText and
        // countText take the two TextViews after relativeLayoutTwo.
        this.rightText = textViewTwo;
        this.timeText = textViewThree;
        this.countText = textViewFour;
        this.sendText = appCompatTextView;
        this.cancelText = appCompatTextViewTwo;
    }

    /**
     * Null is allowed by the annotation; getActivity only returns whatever has been stored in
     * mActivity.
     */
    public abstract void setActivity(@Nullable TextHisActivity activity);
}
