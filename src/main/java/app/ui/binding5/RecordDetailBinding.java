/*
 * Abstract data-binding base that holds a large set of located views as public final fields, plus
 * one mutable RecordBean variable. The constructor receives every view positionally from a
 * subclass and assigns them to fields, so the view wiring is fixed at construction. Subclasses
 * implement setRecord and any rebinding; this class itself reacts to nothing.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener2.RecordBean;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.view.CommonScrollView;

public abstract class RecordDetailBinding extends ViewDataBinding {
    /**
     * Field declaration order is unrelated to constructor order; look up a field's assignment to
     * learn which argument fills it.
     */
    public final ImageView arrowIcon;
    public final RelativeLayout bodyLayout;
    public final RelativeLayout bottomLayout;
    public final TextView countText;
    public final LinearLayout actionsLayout;
    public final LinearLayout progressLayout;
    public final LinearLayout sideLayout;
    public final RelativeLayout footerLayout;
    public final CommonScrollView commonScroll;
    public final View separatorBottom;
    public final View separatorTop;
    public final TextView dateText;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final TextView titleLabel;
    public final RelativeLayout topBar;
    public final RelativeLayout toolbar;
    public final NestedScrollView scrollView;
    public final CheckBox selectCheck;
    public final RecyclerView recyclerList;
    public final EditText inputField;
    public final VoicePlayView recordView;
    public final RelativeLayout headerLayout;
    public final CardView cardView;
    public final RelativeLayout sheetLayout;
    public final TextView statusText;
    public final TextView resultText;
    public final TextView volumeText;
    public final TextView wordText;
    public final TextView hintText;
    /**
     * The only non-final field; it starts null, setRecord is its declared setter, and nothing in
     * this class reads it.
     */
    public RecordBean record;
    public final RelativeLayout centerLayout;
    public final TextView durationText;
    public final TextView errorText;
    public final TextView speedText;
    public final TextView timeLabel;
    public final View divider;
    public final TextView timeView;
    public final TextView nameText;
    public final TextView noteText;
    public final AppCompatTextView tagText;
    public final RelativeLayout popupLayout;
    public final ImageView playButton;
    public final VoicePlayView playView;
    public final ImageView copyButton;
    public final ImageView backButton;
    public final ImageView avatarImage;
    public final ImageView shareButton;
    public final ImageView deleteButton;
    public final ImageView editButton;
    public final ImageView moreButton;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final LinearLayout summaryLayout;
    public final LinearLayout listLayout;

    /**
     * Subclasses decide how a new bean is stored and which views it refreshes.
     */
    public abstract void setRecord(RecordBean bean);

    /**
     * Views arrive purely by position, so a subclass call must match this list exactly; two
     * same-typed arguments swapped still compile but bind the wrong view. For example,
     * appCompatTextView, appCompatTextView2 and appCompatTextView3 become titleView, subtitleView
     * and tagText.
     */
    public RecordDetailBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, LottieAnimationView lottieAnimationView, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, EditText editText, CardView cardView, Guideline guideline, Guideline guideline2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout, ImageView imageView9, LottieAnimationView lottieAnimationView2, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, FrameLayout frameLayout, TextView textView2, TextView textView3, LinearLayout linearLayout7, LinearLayout linearLayout8, NestedScrollView nestedScrollView, ProgressBar progressBar, ImageView imageView10, RelativeLayout relativeLayout8, TextView textView4, TextView textView5, View view2, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, RelativeLayout relativeLayout12, CommonScrollView commonScrollView, TextView textView6, CheckBox checkBox, RecyclerView recyclerView, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, View view3, View view4, VoicePlayView voicePlayView, VoicePlayView voicePlayView2) {
        // The int goes to ViewDataBinding as its local field count.
        super(obj, view, i);
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.tagText = appCompatTextView3;
        this.contentLayout = constraintLayout;
        this.avatarImage = imageView2;
        this.inputField = editText;
        // The parameter named cardView shadows the field, so the this prefix is what targets the
        // field.
        this.cardView = cardView;
        this.headerLayout = relativeLayout;
        this.bodyLayout = relativeLayout2;
        this.durationText = textView;
        // imageView3 through imageView8 fill, in order, backButton, moreButton, shareButton,
        // copyButton, deleteButton and editButton.
        this.backButton = imageView3;
        this.moreButton = imageView4;
        this.shareButton = imageView5;
        this.copyButton = imageView6;
        this.deleteButton = imageView7;
        this.editButton = imageView8;
        this.actionsLayout = linearLayout;
        this.playButton = imageView9;
        this.loadingAnimation = lottieAnimationView2;
        this.sideLayout = linearLayout2;
        this.summaryLayout = linearLayout4;
        // relativeLayout5, relativeLayout6 and relativeLayout7 become topBar, toolbar and
        // centerLayout.
        this.topBar = relativeLayout5;
        this.toolbar = relativeLayout6;
        this.centerLayout = relativeLayout7;
        this.titleLabel = textView2;
        this.dateText = textView3;
        this.listLayout = linearLayout7;
        this.progressLayout = linearLayout8;
        // nestedScrollView becomes scrollView and commonScrollView further down becomes
        // commonScroll; the types differ, so swapping them would not compile.
        this.scrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.arrowIcon = imageView10;
        this.footerLayout = relativeLayout8;
        this.statusText = textView4;
        this.resultText = textView5;
        // view2 becomes divider, while view3 and view4 further down become separatorTop and
        // separatorBottom; all three are plain Views, so only position tells them apart.
        this.divider = view2;
        this.bottomLayout = relativeLayout9;
        this.sheetLayout = relativeLayout10;
        this.popupLayout = relativeLayout12;
        this.commonScroll = commonScrollView;
        this.hintText = textView6;
        this.selectCheck = checkBox;
        this.recyclerList = recyclerView;
        // textView7 to textView15 fill wordText, countText, volumeText, errorText, speedText,
        // timeLabel, timeView, nameText and noteText in that order.
        this.wordText = textView7;
        this.countText = textView8;
        this.volumeText = textView9;
        this.errorText = textView10;
        this.speedText = textView11;
        this.timeLabel = textView12;
        this.timeView = textView13;
        this.nameText = textView14;
        this.noteText = textView15;
        this.separatorTop = view3;
        this.separatorBottom = view4;
        // Both VoicePlayView arguments share a type: the first becomes recordView and the second
        // playView.
        this.recordView = voicePlayView;
        this.playView = voicePlayView2;
    }
}
