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

/**
 * Holds the history screen's views plus an activity reference that the concrete binding sets.
 */
public abstract class TextHisBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final View divider;
    @NonNull
    public final View footerView;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final AppCompatTextView sendText;
    @NonNull
    public final AppCompatTextView cancelText;
    /**
     * Set only through setActivity in a subclass. It stays null until then.
     */
    public TextHisActivity activity;

    /**
     * imageViewTwo, imageViewThree, linearLayoutTwo, linearLayoutFour and relativeLayoutTwo are
     * not stored. rightLayout takes the third LinearLayout, not the second. Subclasses must keep
     * this parameter order or fields get the wrong views.
     */
    public TextHisBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View view, View viewTwo, FrameLayout frameLayout, ImageView imageViewTwo, ImageView imageViewThree, RelativeLayout relativeLayout, TextView textView, LinearLayout linearLayout, LinearLayout linearLayoutTwo, LinearLayout linearLayoutThree, LinearLayout linearLayoutFour, RecyclerView recyclerView, RecyclerView recyclerViewTwo, TextView textViewTwo, RelativeLayout relativeLayoutTwo, TextView textViewThree, TextView textViewFour, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextViewTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = imageView;
        this.divider = view;
        this.footerView = viewTwo;
        this.contentFrame = frameLayout;
        this.headerLayout = relativeLayout;
        this.titleText = textView;
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayoutThree;
        this.listView = recyclerView;
        this.historyList = recyclerViewTwo;
        this.emptyText = textViewTwo;
        this.timeText = textViewThree;
        this.countText = textViewFour;
        this.sendText = appCompatTextView;
        this.cancelText = appCompatTextViewTwo;
    }

    /**
     * Implemented by the concrete binding, which decides whether a rebind follows.
     */
    public abstract void setActivity(@Nullable TextHisActivity activity);
}
