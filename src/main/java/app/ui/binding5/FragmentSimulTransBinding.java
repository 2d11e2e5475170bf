/*
 * Base binding for a fragment screen. It holds 56 view references, each assigned once in the
 * constructor, and one variable, mFragment, whose setter is left abstract. Because the class is
 * abstract, an instance exists only through a subclass, which must implement setFragment and
 * supply every view to the constructor. The constructor copies each argument into the public final
 * field of the same name, so callers reach the views directly through these fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.hd.trans.widgets.EllipsizeEndTextView;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;
import com.obrodex.audiototext.ui.view.AutoTextSizeView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class FragmentSimulTransBinding extends ViewDataBinding {
    /**
     * Public and not final; no code in this class writes it, so it stays null until something else
     * assigns it, such as a setFragment implementation.
     */
    public SimulTransFragment mFragment;
    /**
     * Every view field is final, so a binding keeps the views it was built with; another view set
     * needs a new binding.
     */
    public final AutoTextSizeView autoTextSizeView;
    public final RelativeLayout contentLayout;
    public final ImageView imageBackOne;
    public final ImageView imageBackTwo;
    public final ImageView imageBackThree;
    public final ImageView imageBackFour;
    public final ImageView imageIconThree;
    public final ImageView imageAvatar;
    public final ImageView imageIconFour;
    public final ImageView leftVoiceIcon;
    public final ImageView imageIconOne;
    public final ImageView imageIconTwo;
    public final ImageView voiceIcon;
    public final ImageView leftVoiceIconHe;
    public final TextView textHeader;
    public final TextView textLabelTwo;
    public final LinearLayout layoutListFooter;
    public final LinearLayout layoutBottomThree;
    public final LinearLayout layoutBottomFour;
    public final RelativeLayout layoutCardOne;
    public final LottieAnimationView animationOne;
    public final LottieAnimationView animationTwo;
    public final LottieAnimationView animationThree;
    public final LottieAnimationView animationFour;
    /**
     * One of two NestedScrollView fields; scrollContainerTwo is the other, and each is passed
     * separately to the constructor.
     */
    public final NestedScrollView scrollContainer;
    public final TextView textLabelThree;
    public final RelativeLayout layoutCardThree;
    public final RelativeLayout parsingLayout;
    public final RelativeLayout parsingLayout2;
    /**
     * The only RecyclerView among the fields, so a list adapter for this screen has to be attached
     * through it.
     */
    public final RecyclerView listMessages;
    public final LinearLayout layoutPanelOne;
    public final RelativeLayout parsingLayoutHe;
    public final RelativeLayout rlTryoutTips;
    public final RelativeLayout layoutRoot;
    public final RelativeLayout rotateLayout1;
    public final RelativeLayout rotateLayout1He;
    public final RelativeLayout bottomLayout;
    public final RoundRectView shapeOne;
    public final RoundRectView shapeTwo;
    public final RoundRectView shapeThree;
    public final RoundRectView shapeFour;
    public final ShimmerFrameLayout shimmerText;
    public final Space space;
    /**
     * Typed as Chronometer, so callers can use its timing methods on it without a cast.
     */
    public final Chronometer chronometerTimer;
    public final LinearLayout statusLayout;
    public final RelativeLayout talkBottom;
    public final NestedScrollView scrollContainerTwo;
    public final TextView textTitleOne;
    public final TextView textTitleTwo;
    public final TextView tipsFinish;
    public final TextView tvToast;
    public final TextView textLabelFive;
    public final TextView translation;
    /**
     * Typed as EllipsizeEndTextView, unlike the other text fields, so callers reach that class's
     * own methods without a cast.
     */
    public final EllipsizeEndTextView textLabelFour;
    public final TextView tvLanguage;
    public final LinearLayout unreadSection;

    /**
     * Takes bindingComponent as Object, matching the ViewDataBinding constructor it calls, and
     * passes index through unchanged as the count of observed fields. Each view parameter is
     * stored without a null check, so a view the caller passes as null stays null in its field.
     * The parameter list order must match the order used by the subclass that calls it, since many
     * neighbouring parameters share a type and a swap would not be caught by the compiler.
     */
    public FragmentSimulTransBinding(Object bindingComponent, View root, int index, AutoTextSizeView autoTextSizeView, RelativeLayout contentLayout, ImageView imageBackOne, ImageView imageBackTwo, ImageView imageBackThree, ImageView imageBackFour, ImageView imageIconThree, ImageView imageAvatar, ImageView imageIconFour, ImageView leftVoiceIcon, ImageView imageIconOne, ImageView imageIconTwo, ImageView voiceIcon, ImageView leftVoiceIconHe, TextView textHeader, TextView textLabelTwo, LinearLayout layoutListFooter, LinearLayout layoutBottomThree, LinearLayout layoutBottomFour, RelativeLayout layoutCardOne, LottieAnimationView animationOne, LottieAnimationView animationTwo, LottieAnimationView animationThree, LottieAnimationView animationFour, NestedScrollView scrollContainer, TextView textLabelThree, RelativeLayout layoutCardThree, RelativeLayout parsingLayout, RelativeLayout parsingLayout2, RecyclerView listMessages, LinearLayout layoutPanelOne, RelativeLayout parsingLayoutHe, RelativeLayout rlTryoutTips, RelativeLayout layoutRoot, RelativeLayout rotateLayout1, RelativeLayout rotateLayout1He, RelativeLayout bottomLayout, RoundRectView shapeOne, RoundRectView shapeTwo, RoundRectView shapeThree, RoundRectView shapeFour, ShimmerFrameLayout shimmerText, Space space, Chronometer chronometerTimer, LinearLayout statusLayout, RelativeLayout talkBottom, NestedScrollView scrollContainerTwo, TextView textTitleOne, TextView textTitleTwo, TextView tipsFinish, TextView tvToast, TextView textLabelFive, TextView translation, EllipsizeEndTextView textLabelFour, TextView tvLanguage, LinearLayout unreadSection) {
        super(bindingComponent, root, index);
        this.autoTextSizeView = autoTextSizeView;
        this.contentLayout = contentLayout;
        this.imageBackOne = imageBackOne;
        this.imageBackTwo = imageBackTwo;
        this.imageBackThree = imageBackThree;
        this.imageBackFour = imageBackFour;
        this.imageIconThree = imageIconThree;
        this.imageAvatar = imageAvatar;
        this.imageIconFour = imageIconFour;
        this.leftVoiceIcon = leftVoiceIcon;
        this.imageIconOne = imageIconOne;
        this.imageIconTwo = imageIconTwo;
        this.voiceIcon = voiceIcon;
        this.leftVoiceIconHe = leftVoiceIconHe;
        this.textHeader = textHeader;
        this.textLabelTwo = textLabelTwo;
        this.layoutListFooter = layoutListFooter;
        this.layoutBottomThree = layoutBottomThree;
        this.layoutBottomFour = layoutBottomFour;
        this.layoutCardOne = layoutCardOne;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.animationThree = animationThree;
        this.animationFour = animationFour;
        this.scrollContainer = scrollContainer;
        this.textLabelThree = textLabelThree;
        this.layoutCardThree = layoutCardThree;
        this.parsingLayout = parsingLayout;
        this.parsingLayout2 = parsingLayout2;
        this.listMessages = listMessages;
        this.layoutPanelOne = layoutPanelOne;
        this.parsingLayoutHe = parsingLayoutHe;
        this.rlTryoutTips = rlTryoutTips;
        this.layoutRoot = layoutRoot;
        this.rotateLayout1 = rotateLayout1;
        this.rotateLayout1He = rotateLayout1He;
        this.bottomLayout = bottomLayout;
        this.shapeOne = shapeOne;
        this.shapeTwo = shapeTwo;
        this.shapeThree = shapeThree;
        this.shapeFour = shapeFour;
        this.shimmerText = shimmerText;
        this.space = space;
        this.chronometerTimer = chronometerTimer;
        this.statusLayout = statusLayout;
        this.talkBottom = talkBottom;
        this.scrollContainerTwo = scrollContainerTwo;
        this.textTitleOne = textTitleOne;
        this.textTitleTwo = textTitleTwo;
        this.tipsFinish = tipsFinish;
        this.tvToast = tvToast;
        this.textLabelFive = textLabelFive;
        this.translation = translation;
        this.textLabelFour = textLabelFour;
        this.tvLanguage = tvLanguage;
        this.unreadSection = unreadSection;
    }

    /**
     * Abstract, so each subclass decides how the fragment is stored and whether a rebind follows.
     */
    public abstract void setFragment(SimulTransFragment fragment);
}
