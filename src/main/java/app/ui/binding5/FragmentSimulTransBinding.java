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

/**
 * Abstract base holding the views of the SimulTransFragment screen; a subclass implements
 * setFragment. The view fields are final, so they stay fixed for the binding's lifetime.
 */
public abstract class FragmentSimulTransBinding extends ViewDataBinding {
    /**
     * This constructor does not set it, and it is not final, so it can be replaced later.
     */
    public SimulTransFragment mFragment;
    public final AutoTextSizeView autoContent;
    public final RelativeLayout background;
    public final ImageView back1Start;
    public final ImageView back1;
    public final ImageView back1End;
    public final ImageView back2End;
    public final ImageView backFinish;
    public final ImageView finishBack;
    public final ImageView finishBackFinish;
    public final ImageView finishIconBack;
    public final ImageView finishIconStart;
    public final TextView bigTitle;
    public final TextView bottomBack;
    public final LinearLayout avatarLayout;
    public final LinearLayout fourth;
    public final LinearLayout frontLayout;
    public final LottieAnimationView includeTypewriter;
    public final LottieAnimationView loadingFinish;
    public final LottieAnimationView loadingFront;
    public final LottieAnimationView loadingStart;
    public final NestedScrollView llContainer;
    public final TextView lockerTitle;
    public final RelativeLayout msgCurrent;
    public final RelativeLayout msgFinish;
    public final RelativeLayout msgSent;
    public final RecyclerView recyclerView;
    public final LinearLayout recyclerViewContainer;
    public final RelativeLayout revealEnd;
    public final RelativeLayout revealFront;
    public final RelativeLayout revealInside;
    public final RelativeLayout revealStart;
    public final RoundRectView roundEnd;
    public final RoundRectView roundFront;
    public final RoundRectView roundInside;
    public final RoundRectView roundStart;
    public final Chronometer startChronometer;
    public final NestedScrollView svContainer;
    public final TextView tips1Start;
    public final TextView tips4;
    public final TextView tipsFinish;
    public final TextView tipsFront;
    public final TextView titleFinish;
    public final EllipsizeEndTextView titleFront;
    public final TextView titleStart;
    public final LinearLayout unreadSection;

    /**
     * Many parameters share a type (ImageView, TextView, RelativeLayout), so two passed in swapped
     * order still compile but bind the wrong view; callers must keep this exact order. index goes
     * unchanged to ViewDataBinding.
     */
    public FragmentSimulTransBinding(Object bindingComponent, View root, int index, AutoTextSizeView content, RelativeLayout body, ImageView back1Start, ImageView back1, ImageView back1End, ImageView back2End, ImageView backFinish, ImageView avatar, ImageView finishBack, ImageView finishBackFinish, ImageView bypass, ImageView swipe, ImageView startPause, ImageView stop, TextView bigTitle, TextView bottomBack, LinearLayout avatarLayout, LinearLayout fourth, LinearLayout frontLayout, RelativeLayout layoutError, LottieAnimationView includeTypewriter, LottieAnimationView loadingFinish, LottieAnimationView loadingFront, LottieAnimationView loadingStart, NestedScrollView llContainer, TextView lockerTitle, RelativeLayout msgCurrent, RelativeLayout msgFinish, RelativeLayout msgSent, RecyclerView recyclerView, LinearLayout recyclerViewContainer, RelativeLayout reportLayout, RelativeLayout revealEnd, RelativeLayout revealFront, RelativeLayout revealContainer, RelativeLayout revealInside, RelativeLayout revealStart, RoundRectView roundEnd, RoundRectView roundFront, RoundRectView roundInside, RoundRectView roundStart, ShimmerFrameLayout shimmerText, Space space, Chronometer startChronometer, LinearLayout statusLayout, RelativeLayout talkBottom, NestedScrollView svContainer, TextView tips1Start, TextView tips4, TextView tipsMiddle, TextView tipsFinish, TextView tipsFront, TextView titleFinish, EllipsizeEndTextView titleFront, TextView titleStart, LinearLayout unreadSection) {
        super(bindingComponent, root, index);
        this.autoContent = content;
        this.background = body;
        this.back1Start = back1Start;
        this.back1 = back1;
        this.back1End = back1End;
        this.back2End = back2End;
        this.backFinish = avatar;
        this.finishBack = bypass;
        this.finishBackFinish = swipe;
        this.finishIconBack = startPause;
        this.finishIconStart = stop;
        this.bigTitle = bigTitle;
        this.bottomBack = bottomBack;
        this.avatarLayout = avatarLayout;
        this.fourth = fourth;
        this.frontLayout = frontLayout;
        this.includeTypewriter = includeTypewriter;
        this.loadingFinish = loadingFinish;
        this.loadingFront = loadingFront;
        this.loadingStart = loadingStart;
        this.llContainer = llContainer;
        this.lockerTitle = lockerTitle;
        this.msgCurrent = msgCurrent;
        this.msgFinish = msgFinish;
        this.msgSent = msgSent;
        this.recyclerView = recyclerView;
        this.recyclerViewContainer = recyclerViewContainer;
        this.revealEnd = revealEnd;
        this.revealFront = revealFront;
        this.revealInside = revealInside;
        this.revealStart = revealStart;
        this.roundEnd = roundEnd;
        this.roundFront = roundFront;
        this.roundInside = roundInside;
        this.roundStart = roundStart;
        this.startChronometer = startChronometer;
        this.svContainer = svContainer;
        this.tips1Start = tips1Start;
        this.tips4 = tips4;
        this.tipsFinish = tipsFinish;
        this.tipsFront = tipsFront;
        this.titleFinish = titleFinish;
        this.titleFront = titleFront;
        this.titleStart = titleStart;
        this.unreadSection = unreadSection;
    }

    /**
     * Declared here so code holding only this base type can pass the fragment.
     */
    public abstract void setFragment(SimulTransFragment fragment);
}
