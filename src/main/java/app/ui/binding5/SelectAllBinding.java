package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obrodex.audiototext.ui.fragment.RCCheckTextFragment;

/**
 * Base of the check-text (box select) page's binding: the pager of the record's pictures, the page
 * arrows and count, and the select-all toggle whose label says what a tap does.
 */
public abstract class SelectAllBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final View prevButton;
    @NonNull
    public final View nextButton;
    @NonNull
    public final TextView pageIndicatorText;
    @NonNull
    public final TextView selectAllButton;
    @Nullable
    protected RCCheckTextFragment.ClickListener mClickListener;

    public SelectAllBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager,
                            View prevButton, View nextButton, TextView pageIndicatorText, TextView selectAllButton) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.pageIndicatorText = pageIndicatorText;
        this.selectAllButton = selectAllButton;
    }

    public abstract void setClickListener(@Nullable RCCheckTextFragment.ClickListener clickListener);

    @Nullable
    public RCCheckTextFragment.ClickListener getClickListener() {
        return mClickListener;
    }
}
