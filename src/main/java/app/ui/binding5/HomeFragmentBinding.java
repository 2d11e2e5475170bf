/*
 * Holds typed references to the views of one screen layout, plus one nullable CashierCallbacks
 * slot, as an abstract ViewDataBinding. The constructor hands the binding component, root view and
 * local field count to ViewDataBinding. It then copies view arguments into public final fields of
 * the same name, so callers reach those views directly instead of looking them up by ID. A
 * concrete subclass must supply bindItem and the binding methods that ViewDataBinding leaves
 * abstract. The view fields are final, so they are set once during construction and stay fixed for
 * the binding's lifetime.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cashier.ui.base.CashierCallbacks;

import com.gongwen.marqueen.MarqueeView;
import com.wenld.wenldbanner.WenldBanner;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final WenldBanner banner;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final AppCompatImageView ivThird;

    @NonNull
    public final AppCompatImageView ivBadge;

    @NonNull
    public final ImageView ivDot1;

    @NonNull
    public final ImageView ivDot2;

    @NonNull
    public final ImageView ivDot3;

    @NonNull
    public final ImageView ivDot4;

    @NonNull
    public final RelativeLayout rlBanner;

    @NonNull
    public final RelativeLayout rlList;

    @NonNull
    public final LinearLayout llTabs;

    @NonNull
    public final LinearLayout llActions;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlError;

    /**
     * Takes the argument named scrollView. The nestedScroll argument just before it has the same
     * type, so swapping the two at the call site compiles without complaint.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout rlLoading;

    /**
     * Takes the rlContent argument, not rlContent1, which comes just before it with the same type.
     * An argument order mixed up by one position would store the wrong RelativeLayout with no
     * error.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final RelativeLayout rlFooter;

    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrimary;

    @NonNull
    public final TextView tvSecondary;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvExtra;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final TextView tvBottom;

    /**
     * Not final and starts as null. This class never assigns it, so any read before a subclass
     * sets it yields null.
     */
    @Nullable
    public CashierCallbacks pageItem;

    /**
     * Arguments are matched purely by position, and long runs share a type, such as the TextViews
     * from tvName to tvBottom or the four ivHeader image views. Reordering them at the call site
     * compiles but wires the wrong view into a field.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivHeader1, AppCompatImageView ivHeader2, AppCompatImageView ivHeader3,
            AppCompatImageView ivHeader4, AppCompatImageView ivBack,
            WenldBanner banner, MarqueeView marqueeView, LinearLayout llNotice, ConstraintLayout clHeader1,
            ConstraintLayout clHeader2, Guideline guideStart, Guideline guideEnd,
            AppCompatImageView ivSearch, AppCompatImageView ivShare, AppCompatImageView ivThird,
            AppCompatImageView ivBadge, ImageView ivDot1, ImageView ivDot2, ImageView ivDot3,
            ImageView ivDot4, RelativeLayout rlBanner, RelativeLayout rlList, LinearLayout llTabs,
            LinearLayout llActions, LinearLayout llMoreActions, LinearLayout llFilter,
            ConstraintLayout clHeader, LinearLayout llExpandable, RelativeLayout rlEmpty,
            RelativeLayout rlError, NestedScrollView nestedScroll, NestedScrollView scrollView,
            RelativeLayout rlLoading, RelativeLayout rlContent1, RelativeLayout rlContent,
            LinearLayout llBottomBar, RelativeLayout rlFooter, RecyclerView rvFirst, RecyclerView rvSecond,
            TextView tvName, TextView tvPrimary, TextView tvSecondary, TextView tvCount, TextView tvTag,
            TextView tvDate, TextView tvAuthor, TextView tvLabel, TextView tvStatus, TextView tvCaption,
            TextView tvHint, TextView tvNote, TextView tvTime, TextView tvRank, TextView tvExtra,
            TextView tvLeft, TextView tvRight, TextView tvTop, TextView tvBottom,
            ConstraintLayout clItem1, ConstraintLayout clItem2, ConstraintLayout clItem3,
            ConstraintLayout clItem4, ConstraintLayout clItem5) {
        // Java requires the super call first, so ViewDataBinding receives the root and the count
        // of observable fields it tracks before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.banner = banner;
        this.marqueeView = marqueeView;
        this.ivSearch = ivSearch;
        this.ivShare = ivShare;
        this.ivThird = ivThird;
        this.ivBadge = ivBadge;
        this.ivDot1 = ivDot1;
        this.ivDot2 = ivDot2;
        this.ivDot3 = ivDot3;
        this.ivDot4 = ivDot4;
        this.rlBanner = rlBanner;
        this.rlList = rlList;
        this.llTabs = llTabs;
        this.llActions = llActions;
        this.llFilter = llFilter;
        this.clHeader = clHeader;
        this.rlEmpty = rlEmpty;
        this.rlError = rlError;
        this.scrollView = scrollView;
        this.rlLoading = rlLoading;
        this.rlContent = rlContent;
        this.llBottomBar = llBottomBar;
        this.rlFooter = rlFooter;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.tvName = tvName;
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
        this.tvCount = tvCount;
        this.tvTag = tvTag;
        this.tvDate = tvDate;
        this.tvAuthor = tvAuthor;
        this.tvLabel = tvLabel;
        this.tvStatus = tvStatus;
        this.tvHint = tvHint;
        this.tvNote = tvNote;
        this.tvTime = tvTime;
        this.tvRank = tvRank;
        this.tvExtra = tvExtra;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTop = tvTop;
        this.tvBottom = tvBottom;
    }

    public abstract void bindItem(@Nullable CashierCallbacks pageItem);

}
