/*
 * Holds typed references to the views of one detail layout, as an abstract ViewDataBinding with no
 * bound variable of its own. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then assigns each public final field from a constructor argument. Many
 * fields are stored under names that differ from their arguments. The constructor's mapping, not
 * the field name, tells which argument a field holds. A concrete subclass supplies the binding
 * logic that ViewDataBinding leaves abstract.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvHeader;

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final CardView cardMain;

    @NonNull
    public final RelativeLayout rlAction;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final ImageView ivFlag;

    /**
     * Holds the tvMessage argument. The argument named tvCaption goes to tvSection instead, so
     * searching by name leads to the wrong view.
     */
    @NonNull
    public final TextView tvCaption;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final AppCompatTextView tvSub;

    @NonNull
    public final LottieAnimationView animStart;

    @NonNull
    public final LottieAnimationView animEnd;

    @NonNull
    public final LinearLayout llRow1;

    @NonNull
    public final LinearLayout llRow2;

    @NonNull
    public final LinearLayoutCompat llCompact;

    @NonNull
    public final LinearLayout llRow3;

    @NonNull
    public final LinearLayout llRow4;

    @NonNull
    public final LinearLayout llRow5;

    @NonNull
    public final LinearLayout llRow6;

    @NonNull
    public final AppCompatTextView tvSection;

    @NonNull
    public final LinearLayout llRow7;

    /**
     * tvNumber and tvUnit take the tvVersionL and tvVersionM arguments, and tvValue takes tvNote.
     */
    @NonNull
    public final AppCompatTextView tvNumber;

    @NonNull
    public final AppCompatTextView tvUnit;

    @NonNull
    public final AppCompatTextView tvValue;

    @NonNull
    public final RelativeLayout rlMiddle;

    @NonNull
    public final AppCompatTextView tvAux;

    @NonNull
    public final RelativeLayout rlAux;

    @NonNull
    public final AppCompatTextView tvExtra2;

    @NonNull
    public final ImageView ivBadge2;

    @NonNull
    public final RelativeLayout rlFooter2;

    @NonNull
    public final AppCompatTextView tvFooter;

    /**
     * Takes the tvHint argument and is a plain TextView, unlike most text fields here, which are
     * AppCompatTextView.
     */
    @NonNull
    public final TextView tvNote2;

    /**
     * dividerTop and dividerBottom are plain View instances, taken from viewTop and viewBottom.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * From this field through viewRedDotB, each field has the same name as its argument.
     */
    @NonNull
    public final RelativeLayout headRelativelayout;

    @NonNull
    public final ImageView ivFloatTip;

    /**
     * Declared as AppCompatTextView despite its iv prefix, so it offers text methods, not image
     * ones.
     */
    @NonNull
    public final AppCompatTextView ivSpeckTips;

    @NonNull
    public final LottieAnimationView lavVipIcon;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llCouponUp;

    @NonNull
    public final LinearLayoutCompat llCs;

    @NonNull
    public final LinearLayout llLeftMenuA;

    @NonNull
    public final LinearLayout llLeftMenuB;

    @NonNull
    public final LinearLayout llRightMenuA;

    @NonNull
    public final LinearLayout llRightMenuB;

    @NonNull
    public final ImageView personImageview;

    @NonNull
    public final AppCompatTextView tabProfile;

    @NonNull
    public final AppCompatTextView tabTranslate;

    @NonNull
    public final View viewRedDot;

    @NonNull
    public final View viewRedDotB;

    /**
     * Arguments are matched by position only. llRow1 to llRow7 are LinearLayout, except
     * llContainer, a LinearLayoutCompat placed between llRow2 and llRow3. Swapping two adjacent
     * LinearLayout rows at the call site compiles but stores the wrong row.
     */
    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvTitle, ConstraintLayout clContainer, RelativeLayout rlHeader, ImageView ivAvatar,
            CardView cardContent, FrameLayout flContainer, RelativeLayout rlActions, AppCompatImageView ivArrow,
            ImageView ivStar, ImageView ivAlert, AppCompatImageView ivSettings, TextView tvMessage, ImageView ivMenu,
            AppCompatTextView tvSubtitle, LottieAnimationView animLeft, LottieAnimationView animRight,
            LinearLayout llRow1, LinearLayout llRow2, LinearLayoutCompat llContainer, LinearLayout llRow3, LinearLayout llRow4,
            LinearLayout llRow5, LinearLayout llRow6, AppCompatTextView tvCaption, LinearLayout llRow7, AppCompatTextView tvVersionL,
            AppCompatTextView tvVersionM, AppCompatTextView tvNote, RelativeLayout rlAdvanced, AppCompatTextView tvInfo,
            RelativeLayout rlFooter, AppCompatTextView tvDuration, ImageView ivArrow2, RelativeLayout rlBottom,
            AppCompatTextView tvPrice, TextView tvHint, AppCompatTextView tvLabel, View viewTop, View viewBottom,
            RelativeLayout headRelativelayout, ImageView ivFloatTip, AppCompatTextView ivSpeckTips, LottieAnimationView lavVipIcon, LinearLayout llCoupon, LinearLayout llCouponUp,
            LinearLayoutCompat llCs, LinearLayout llLeftMenuA, LinearLayout llLeftMenuB, LinearLayout llRightMenuA, LinearLayout llRightMenuB, ImageView personImageview,
            AppCompatTextView tabProfile, AppCompatTextView tabTranslate, View viewRedDot, View viewRedDotB) {
        // Fields can only be assigned after this call, because Java requires the superclass
        // constructor to run first.
        super(_bindingComponent, _root, _localFieldCount);
        // Renamed assignments start here: tvHeader gets tvTitle, clBody gets clContainer, rlTop
        // gets rlHeader and ivLogo gets ivAvatar. When the layout changes, follow the argument,
        // not the field name.
        this.tvHeader = tvTitle;
        this.clBody = clContainer;
        this.rlTop = rlHeader;
        this.ivLogo = ivAvatar;
        this.cardMain = cardContent;
        this.rlAction = rlActions;
        this.ivArrow = ivArrow;
        this.ivStar = ivStar;
        // ivFlag takes ivAlert and ivTick takes ivMenu; both arguments are plain ImageView.
        this.ivFlag = ivAlert;
        this.tvCaption = tvMessage;
        this.ivTick = ivMenu;
        this.tvSub = tvSubtitle;
        this.animStart = animLeft;
        this.animEnd = animRight;
        this.llRow1 = llRow1;
        this.llRow2 = llRow2;
        this.llCompact = llContainer;
        this.llRow3 = llRow3;
        this.llRow4 = llRow4;
        this.llRow5 = llRow5;
        this.llRow6 = llRow6;
        // tvSection takes the argument named tvCaption, while the field named tvCaption was set
        // from tvMessage above.
        this.tvSection = tvCaption;
        this.llRow7 = llRow7;
        this.tvNumber = tvVersionL;
        this.tvUnit = tvVersionM;
        this.tvValue = tvNote;
        this.rlMiddle = rlAdvanced;
        this.tvAux = tvInfo;
        // rlAux takes rlFooter and rlFooter2 takes rlBottom, so neither field name matches its
        // argument.
        this.rlAux = rlFooter;
        this.tvExtra2 = tvDuration;
        // ivBadge2 takes ivArrow2 and tvFooter takes tvPrice.
        this.ivBadge2 = ivArrow2;
        this.rlFooter2 = rlBottom;
        this.tvFooter = tvPrice;
        this.tvNote2 = tvHint;
        this.dividerTop = viewTop;
        this.dividerBottom = viewBottom;
        this.headRelativelayout = headRelativelayout;
        this.ivFloatTip = ivFloatTip;
        this.ivSpeckTips = ivSpeckTips;
        this.lavVipIcon = lavVipIcon;
        this.llCoupon = llCoupon;
        this.llCouponUp = llCouponUp;
        this.llCs = llCs;
        this.llLeftMenuA = llLeftMenuA;
        this.llLeftMenuB = llLeftMenuB;
        this.llRightMenuA = llRightMenuA;
        this.llRightMenuB = llRightMenuB;
        this.personImageview = personImageview;
        this.tabProfile = tabProfile;
        this.tabTranslate = tabTranslate;
        this.viewRedDot = viewRedDot;
        this.viewRedDotB = viewRedDotB;
    }

}
