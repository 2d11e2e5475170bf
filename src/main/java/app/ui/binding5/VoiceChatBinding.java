/*
 * Holds final references to the views of one layout and has no binding logic of its own; the
 * abstract methods of ViewDataBinding are left to a subclass. The constructor takes every view by
 * position, forwards its first three arguments to ViewDataBinding, and assigns the kept views to
 * fields of the same name, once and only there. Many parameters share a type, such as the runs of
 * TextView and RelativeLayout, so swapping two arguments still compiles but points a field at the
 * wrong view. Callers must keep the declared order.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.view.ImageTextView;

/**
 * Abstract holder for the views of the dictionary page (activity_trans_dict); a subclass supplies the views, and this
 * class keeps the listed ones as final fields.
 */
public abstract class VoiceChatBinding extends ViewDataBinding {
    /**
     * btnSearch and the two ivVocabularyBook views share the ImageTextView type, so only argument
     * order tells them apart.
     */
    @NonNull
    public final ImageTextView btnSearch;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ImageView chatContentIcon;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageTextView ivVocabularyBook;
    @NonNull
    public final ImageTextView ivVocabularyBook2;
    @NonNull
    public final VoicePlayView voicePlayView;
    @NonNull
    public final LinearLayout layoutNothing;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RelativeLayout lyTranslateInput;
    @NonNull
    public final RelativeLayout lyTranslated;
    @NonNull
    public final RelativeLayout lyTranslated2;
    @NonNull
    public final ProgressBar pbContentIng1;
    /**
     * pbContentIng1 and pbContentIng2 are adjacent ProgressBar parameters, so swapping them
     * compiles without warning.
     */
    @NonNull
    public final ProgressBar pbContentIng2;
    @NonNull
    public final RecyclerView reSearchRealtime;
    /**
     * reSearchRealtime and messageList are adjacent RecyclerView parameters. No adapter or layout
     * manager is set on either here, so code using them must attach both.
     */
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final RelativeLayout replyMoreLayout;
    @NonNull
    public final RelativeLayout rlSearchHistory;
    @NonNull
    public final ImageView viewAvatar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView errorText;
    /**
     * playImage and pauseImage arrive as two ImageView parameters in a row. No visibility is set
     * on either here, so showing one and hiding the other is left to the code that uses them.
     */
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final ImageView pauseImage;
    /**
     * nameText through timeText come from eight consecutive TextView parameters, and their field
     * order matches the parameter order, which makes a call easy to check against them.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView wordText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView definitionText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView timeText;

    /**
     * The dictionary page's views (activity_trans_dict), in the order MainScreenBinding4 passes
     * them. The layout-only views (chatContentIconLayout, headerBar, the two spaces and
     * labelTxt) are accepted but not kept.
     */
    public VoiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextView btnSearch,
            EditText inputEditText,
            RelativeLayout chatContentIconLayout,
            AppCompatImageView iconImage,
            ImageView chatContentIcon,
            ImageView avatarImage,
            ImageTextView ivVocabularyBook,
            ImageTextView ivVocabularyBook2,
            VoicePlayView voicePlayView,
            LinearLayout layoutNothing,
            LinearLayout headerBar,
            LinearLayout llTitle,
            RelativeLayout lyTranslateInput,
            RelativeLayout lyTranslated,
            RelativeLayout lyTranslated2,
            ProgressBar pbContentIng1,
            ProgressBar pbContentIng2,
            RecyclerView reSearchRealtime,
            RecyclerView messageList,
            RelativeLayout replyMoreLayout,
            RelativeLayout rlSearchHistory,
            ImageView viewAvatar,
            ScrollView scrollView,
            TextView titleText,
            TextView subtitleText,
            Space buttonNameLayout,
            Space hintNameLayout,
            TextView durationText,
            TextView tipText,
            TextView errorText,
            ImageView playImage,
            ImageView pauseImage,
            TextView nameText,
            TextView dateText,
            TextView wordText,
            TextView extraText,
            TextView definitionText,
            TextView moreText,
            TextView hintText,
            TextView timeText,
            AppCompatTextView labelTxt) {
        // Only the component, the root and the local field count go to ViewDataBinding; none of
        // the other views are passed to it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the argument of the same name. No argument is checked for null, so the
        // @NonNull on each field depends on the caller passing real views.
        this.btnSearch = btnSearch;
        this.inputEditText = inputEditText;
        // chatContentIconLayout, the third view argument, is skipped, so iconImage follows
        // inputEditText here.
        this.iconImage = iconImage;
        this.chatContentIcon = chatContentIcon;
        this.avatarImage = avatarImage;
        this.ivVocabularyBook = ivVocabularyBook;
        this.ivVocabularyBook2 = ivVocabularyBook2;
        this.voicePlayView = voicePlayView;
        this.layoutNothing = layoutNothing;
        // headerBar sits between layoutNothing and llTitle in the parameter list and is skipped at
        // this point.
        this.llTitle = llTitle;
        this.lyTranslateInput = lyTranslateInput;
        this.lyTranslated = lyTranslated;
        this.lyTranslated2 = lyTranslated2;
        this.pbContentIng1 = pbContentIng1;
        this.pbContentIng2 = pbContentIng2;
        this.reSearchRealtime = reSearchRealtime;
        this.messageList = messageList;
        this.replyMoreLayout = replyMoreLayout;
        this.rlSearchHistory = rlSearchHistory;
        this.viewAvatar = viewAvatar;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The two Space arguments between subtitleText and durationText are skipped, so assignment
        // order and parameter order no longer line up one to one from here.
        this.durationText = durationText;
        this.tipText = tipText;
        this.errorText = errorText;
        this.playImage = playImage;
        this.pauseImage = pauseImage;
        this.nameText = nameText;
        this.dateText = dateText;
        this.wordText = wordText;
        this.extraText = extraText;
        this.definitionText = definitionText;
        this.moreText = moreText;
        this.hintText = hintText;
        // labelTxt, the last parameter, has no field, so timeText is the last view kept.
        this.timeText = timeText;
    }
}
