/*
 * Base binding for a full-screen layout that holds an EditText, a RecyclerView, two scroll
 * containers, a ProgressBar, a CheckBox, Lottie animations and two VoicePlayView widgets. It
 * exposes the views a screen works with as public final fields and keeps a TransActionsListener as
 * viewModel. A concrete subclass builds the views and passes them to the constructor in its fixed
 * positional order. That subclass also implements setViewModel to store the listener. Each field
 * is assigned exactly once in the constructor, so the set of reachable views stays fixed for the
 * binding's life.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.TransActionsListener;
import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.view.CommonScrollView;

public abstract class FullScreenBinding extends ViewDataBinding {

    /**
     * The three AppCompatTextView labels are the first view arguments after the base binding's
     * three.
     */
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * This is the only editable text field here. The many plain TextView fields below share one
     * type, so pick them by name.
     */
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final RelativeLayout audioControlPanel;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final ImageView fifthIcon;
    @NonNull
    public final ImageView sixthIcon;
    @NonNull
    public final ImageView seventhIcon;
    @NonNull
    public final ImageView eighthIcon;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final ImageView ninthIcon;
    @NonNull
    public final LottieAnimationView secondAnimationView;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final RelativeLayout fourthPanel;
    @NonNull
    public final RelativeLayout fifthPanel;
    /**
     * Declared alongside audioControlPanel; both are RelativeLayout, like the numbered panels, so
     * a mix-up between them is not caught by the compiler.
     */
    @NonNull
    public final RelativeLayout audioPanel;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final LinearLayout seventhLayout;
    @NonNull
    public final LinearLayout eighthLayout;
    /**
     * This NestedScrollView is separate from commonScrollView further down. Scrolling one does not
     * move the other unless code links them.
     */
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * It is typed RelativeLayout, unlike constraintLayout above, so only RelativeLayout APIs are
     * available on it without a cast.
     */
    @NonNull
    public final RelativeLayout constraintLayout2;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final View firstView;
    @NonNull
    public final RelativeLayout sixthPanel;
    @NonNull
    public final RelativeLayout seventhPanel;
    @NonNull
    public final RelativeLayout ninthPanel;
    @NonNull
    public final CommonScrollView commonScrollView;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final CheckBox checkBox;
    /**
     * A RecyclerView shows no rows until an adapter and a layout manager are attached. Nothing in
     * this class attaches either.
     */
    @NonNull
    public final RecyclerView chatList;
    @NonNull
    public final TextView seventhText;
    @NonNull
    public final TextView eighthText;
    @NonNull
    public final TextView ninthText;
    @NonNull
    public final TextView tenthText;
    @NonNull
    public final TextView eleventhText;
    @NonNull
    public final TextView twelfthText;
    @NonNull
    public final TextView thirteenthText;
    @NonNull
    public final TextView fourteenthText;
    @NonNull
    public final TextView fifteenthText;
    @NonNull
    public final View secondView;
    @NonNull
    public final View thirdView;
    /**
     * The two voice players are the last two constructor arguments, in this order.
     */
    @NonNull
    public final VoicePlayView firstVoicePlayView;
    @NonNull
    public final VoicePlayView secondVoicePlayView;

    /**
     * It is public and mutable, so assigning it directly skips whatever a subclass's setViewModel
     * does beyond storing it.
     */
    public TransActionsListener viewModel;

    /**
     * Views arrive by position, and many share a type: there are fifteen TextView, nine ImageView
     * and twelve RelativeLayout parameters. A subclass that swaps two of the same type still
     * compiles but wires the wrong views, so keep arguments aligned with the parameter names.
     */
    public FullScreenBinding(Object bindingComponent, View root, int localFieldCount,
                             AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel,
                             LottieAnimationView firstAnimationView, ImageView firstIcon, ConstraintLayout constraintLayout,
                             EditText inputEdit, Guideline firstGuideline, Guideline secondGuideline,
                             RelativeLayout firstPanel, RelativeLayout audioControlPanel, RelativeLayout secondPanel,
                             TextView firstText, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
                             ImageView fifthIcon, ImageView sixthIcon, ImageView seventhIcon, ImageView eighthIcon,
                             LinearLayout firstLayout, ImageView ninthIcon, LottieAnimationView secondAnimationView,
                             LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout,
                             LinearLayout fifthLayout, LinearLayout sixthLayout, RelativeLayout thirdPanel,
                             RelativeLayout fourthPanel, RelativeLayout fifthPanel, RelativeLayout audioPanel,
                             FrameLayout frameLayout, TextView secondText, TextView thirdText,
                             LinearLayout seventhLayout, LinearLayout eighthLayout, NestedScrollView scrollContainer,
                             ProgressBar progressBar, RelativeLayout constraintLayout2, TextView fourthText,
                             TextView fifthText, View firstView, RelativeLayout sixthPanel,
                             RelativeLayout seventhPanel, RelativeLayout eighthPanel, RelativeLayout ninthPanel,
                             CommonScrollView commonScrollView, TextView sixthText, CheckBox checkBox,
                             RecyclerView chatList, TextView seventhText, TextView eighthText,
                             TextView ninthText, TextView tenthText, TextView eleventhText,
                             TextView twelfthText, TextView thirteenthText, TextView fourteenthText,
                             TextView fifteenthText, View secondView, View thirdView,
                             VoicePlayView firstVoicePlayView, VoicePlayView secondVoicePlayView) {
        // The base constructor runs first, as Java requires, so none of the fields below is set
        // while it runs.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies one argument unchanged and checks none for null. The non-null
        // marks therefore rest on the subclass passing real views.
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.constraintLayout = constraintLayout;
        this.inputEdit = inputEdit;
        this.audioControlPanel = audioControlPanel;
        this.firstText = firstText;
        this.secondIcon = secondIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.firstLayout = firstLayout;
        this.ninthIcon = ninthIcon;
        this.secondAnimationView = secondAnimationView;
        this.secondLayout = secondLayout;
        this.fourthPanel = fourthPanel;
        this.fifthPanel = fifthPanel;
        this.audioPanel = audioPanel;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.scrollContainer = scrollContainer;
        this.progressBar = progressBar;
        this.constraintLayout2 = constraintLayout2;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstView = firstView;
        this.sixthPanel = sixthPanel;
        this.seventhPanel = seventhPanel;
        this.ninthPanel = ninthPanel;
        this.commonScrollView = commonScrollView;
        this.sixthText = sixthText;
        this.checkBox = checkBox;
        this.chatList = chatList;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.firstVoicePlayView = firstVoicePlayView;
        this.secondVoicePlayView = secondVoicePlayView;
    }

    /**
     * Null is allowed by the annotation. The subclass decides what clearing the listener does.
     */
    public abstract void setViewModel(@Nullable TransActionsListener viewModel);
}
