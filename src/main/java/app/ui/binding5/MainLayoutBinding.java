/*
 * Abstract binding for a screen built from headers, panels, cards, pagers, dividers, a loading
 * animation and a toggle, exposing those views as final fields. A subclass calls the constructor
 * with every view in one fixed order. The constructor passes the component, root and local count
 * on to ViewDataBinding and then keeps the views in the fields. Click handling is left to
 * subclasses through setClick, and this class never writes clickHandler.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrodex.audiototext.ui.view.ChildViewPager;
import com.obrodex.audiototext.ui.view.CustomToggleButton;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class MainLayoutBinding extends ViewDataBinding {

    public final LinearLayout layoutHeader;

    public final LinearLayout layoutBody;

    public final AppCompatImageView iconBack;

    public final AppCompatImageView iconShare;

    public final AppCompatImageView iconEdit;

    public final AppCompatImageView iconDelete;

    public final AppCompatImageView iconAdd;

    public final AppCompatImageView iconMore;

    public final LottieAnimationView loadingAnimation;

    public final LinearLayout layoutFooter;

    public final LinearLayout layoutCenter;

    public final LinearLayout layoutLeft;

    public final LinearLayout layoutRight;

    public final LinearLayout layoutSearch;

    public final LinearLayout layoutFilter;

    public final LinearLayout layoutSort;

    public final LinearLayout layoutEmpty;

    /**
     * cardFirst and cardSecond are RoundRectView containers from the shapeofview library, not
     * plain layouts.
     */
    public final RoundRectView cardFirst;

    public final RoundRectView cardSecond;

    public final RelativeLayout panelMain;

    public final RelativeLayout panelSide;

    public final RelativeLayout panelBottom;

    public final CustomToggleButton toggleSwitch;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View dividerTop;

    public final View dividerBottom;

    public final View dividerLeft;

    public final View dividerRight;

    public final View indicatorView;

    public final View overlayView;

    public final ChildViewPager pagerMain;

    public final ChildViewPager pagerSecond;

    /**
     * Public and mutable, unlike the final view fields, and null until something assigns it.
     */
    public View.OnClickListener clickHandler;

    /**
     * Views are matched to parameters only by position, and the list has long runs of one type.
     * There are seven AppCompatImageViews from iconBack to iconMore, eight LinearLayouts from
     * layoutFooter to layoutEmpty, six RelativeLayouts from panelMain to panelBottom, four
     * TextViews and six plain Views. If a caller shifts one argument inside such a run, the code
     * still compiles but fills the wrong field. A new view must therefore go in at the same
     * position in the parameter list and in the call.
     */
    public MainLayoutBinding(
            Object dataBindingComponent,
            View root,
            int bindingLocalsCount,
            LinearLayout layoutHeader,
            LinearLayout layoutBody,
            ConstraintLayout layoutMission,
            FrameLayout layoutStudy,
            AppCompatImageView iconBack,
            AppCompatImageView iconShare,
            AppCompatImageView iconOther,
            AppCompatImageView iconEdit,
            AppCompatImageView iconDelete,
            AppCompatImageView iconAdd,
            AppCompatImageView iconMore,
            LottieAnimationView loadingAnimation,
            LinearLayout layoutFooter,
            LinearLayout layoutCenter,
            LinearLayout layoutLeft,
            LinearLayout layoutRight,
            LinearLayout layoutSearch,
            LinearLayout layoutFilter,
            LinearLayout layoutSort,
            LinearLayout layoutEmpty,
            RoundRectView cardFirst,
            RoundRectView cardSecond,
            RelativeLayout panelMain,
            RelativeLayout bodyLayout,
            RelativeLayout contentLayout,
            RelativeLayout panelSide,
            RelativeLayout pageLayout,
            RelativeLayout panelBottom,
            CustomToggleButton toggleSwitch,
            TextView titleText,
            TextView homeTitle,
            TextView messageText,
            TextView subtitleText,
            View dividerTop,
            View dividerBottom,
            View dividerLeft,
            View dividerRight,
            View indicatorView,
            View overlayView,
            ChildViewPager pagerMain,
            ChildViewPager pagerSecond) {
        // ViewDataBinding keeps the root and sizes its observed-field table from
        // bindingLocalsCount. The views are stored only after this call returns.
        super(dataBindingComponent, root, bindingLocalsCount);
        // Each field takes the parameter with the same name, so the order of the assignments below
        // does not matter. Only the position of each argument does.
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.iconBack = iconBack;
        this.iconShare = iconShare;
        this.iconEdit = iconEdit;
        this.iconDelete = iconDelete;
        this.iconAdd = iconAdd;
        this.iconMore = iconMore;
        this.loadingAnimation = loadingAnimation;
        this.layoutFooter = layoutFooter;
        this.layoutCenter = layoutCenter;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutSearch = layoutSearch;
        this.layoutFilter = layoutFilter;
        this.layoutSort = layoutSort;
        this.layoutEmpty = layoutEmpty;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.panelMain = panelMain;
        this.panelSide = panelSide;
        this.panelBottom = panelBottom;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.indicatorView = indicatorView;
        this.overlayView = overlayView;
        this.pagerMain = pagerMain;
        this.pagerSecond = pagerSecond;
    }

    /**
     * No implementation is given here, so what a listener is attached to depends on the subclass.
     */
    public abstract void setClick(View.OnClickListener view);
}
