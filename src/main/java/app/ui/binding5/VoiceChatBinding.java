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
 * Abstract holder for the views of the voice chat layout; a subclass supplies the views, and this
 * class keeps the listed ones as final fields.
 */
public abstract class VoiceChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextView chatCancel;
    @NonNull
    public final EditText chatContent;
    @NonNull
    public final ImageView chatContentIcon;
    @NonNull
    public final ImageTextView chatSend;
    @NonNull
    public final ImageTextView chatTitle;
    @NonNull
    public final VoicePlayView chatVoicePlay;
    @NonNull
    public final LinearLayout contentBox;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final RelativeLayout loadingBar;
    @NonNull
    public final ProgressBar loadingLayout;
    @NonNull
    public final ProgressBar playerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView replyMore;
    @NonNull
    public final RelativeLayout replyMoreLayout;
    @NonNull
    public final RelativeLayout settingLayout;
    @NonNull
    public final ImageView viewAvatar;
    @NonNull
    public final ScrollView viewSider;
    @NonNull
    public final TextView audioDate;
    @NonNull
    public final TextView audioName;
    @NonNull
    public final TextView buttonName;
    @NonNull
    public final TextView countTxt;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView hintName;
    @NonNull
    public final TextView msgCount;
    @NonNull
    public final TextView replyMoreName;
    @NonNull
    public final TextView retry;
    @NonNull
    public final TextView sideName;
    @NonNull
    public final TextView viewUp;
    @NonNull
    public final TextView viewUpTxt;
    @NonNull
    public final TextView viewVoiceDuration;

    /**
     * Fields are typed by these parameters, not by their names. loadingBar is a RelativeLayout,
     * while loadingLayout and playerLayout are ProgressBars, so casts in a subclass must follow
     * these types.
     */
    public VoiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextView chatCancel, EditText chatContent, RelativeLayout chatContentIconLayout,
            AppCompatImageView chatContentIconTxt, ImageView chatContentIcon, ImageView chatPauseIcon,
            ImageTextView chatSend, ImageTextView chatTitle, VoicePlayView chatVoicePlay,
            LinearLayout contentBox, LinearLayout headerBar, LinearLayout footerLayout,
            RelativeLayout headerLayout, RelativeLayout inputLayout, RelativeLayout loadingBar,
            ProgressBar loadingLayout, ProgressBar playerLayout, RecyclerView recyclerView,
            RecyclerView replyMore, RelativeLayout replyMoreLayout, RelativeLayout settingLayout,
            ImageView viewAvatar, ScrollView viewSider, TextView audioDate, TextView audioName,
            Space buttonNameLayout, Space hintNameLayout, TextView audioDateTxt, TextView buttonName,
            TextView countTxt, ImageView startIcon, ImageView endIcon, TextView hintName,
            TextView msgCount, TextView replyMoreName, TextView retry, TextView sideName,
            TextView viewUp, TextView viewUpTxt, TextView viewVoiceDuration,
            AppCompatTextView labelTxt) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the subclass
        // will track. It must match the subclass's own count.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once here. @NonNull is only a promise to
        // callers, because nothing in this constructor rejects a null view.
        this.chatCancel = chatCancel;
        this.chatContent = chatContent;
        this.chatContentIcon = chatContentIcon;
        this.chatSend = chatSend;
        this.chatTitle = chatTitle;
        this.chatVoicePlay = chatVoicePlay;
        this.contentBox = contentBox;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.inputLayout = inputLayout;
        this.loadingBar = loadingBar;
        this.loadingLayout = loadingLayout;
        this.playerLayout = playerLayout;
        this.recyclerView = recyclerView;
        this.replyMore = replyMore;
        this.replyMoreLayout = replyMoreLayout;
        this.settingLayout = settingLayout;
        this.viewAvatar = viewAvatar;
        this.viewSider = viewSider;
        this.audioDate = audioDate;
        this.audioName = audioName;
        this.buttonName = buttonName;
        this.countTxt = countTxt;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.hintName = hintName;
        this.msgCount = msgCount;
        this.replyMoreName = replyMoreName;
        this.retry = retry;
        this.sideName = sideName;
        this.viewUp = viewUp;
        this.viewUpTxt = viewUpTxt;
        this.viewVoiceDuration = viewVoiceDuration;
    }
}
