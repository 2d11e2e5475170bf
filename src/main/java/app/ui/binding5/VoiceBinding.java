/*
 * Declares an abstract binding that keeps four icons, two layouts, two plain views, four text
 * views and a VoicePlayView as public final fields, renaming most constructor arguments as it
 * assigns them. A click listener variable is read through getClick and set through an abstract
 * setClick that subclasses implement.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VoiceBinding extends ViewDataBinding {

    // fields
    public final android.widget.ImageView pauseIcon;
    public final android.widget.ImageView playIcon;
    public final android.widget.ImageView stopIcon;
    public final android.widget.ImageView waveIcon;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout footerLayout;
    public final android.view.View line2;
    public final android.view.View line3;
    public final android.widget.TextView timeText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView tvLanguage;
    public final android.widget.TextView text4;
    public final com.hd.trans.widgets.VoicePlayView voicePlayer;
    // variables
    public android.view.View.OnClickListener Click;

    /**
     * Subclasses rely on this argument order when they pass views positionally, so it must not
     * change without updating them.
     */
    public VoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imagePause
        , android.widget.ImageView imagePlay
        , android.widget.ImageView imageStop
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.ImageView imageView12
        , android.widget.ImageView imageView13
        , android.widget.ImageView imageView14
        , android.widget.LinearLayout linear5
        , com.hd.trans.widgets.layout.BgLinearLayout linear6
        , android.widget.LinearLayout linear7
        , android.widget.RelativeLayout linear8
        , android.widget.LinearLayout linear9
        , android.widget.ScrollView scrollView1
        , android.widget.RelativeLayout view14
        , android.view.View view3
        , android.view.View view4
        , android.widget.TextView view9
        , android.widget.TextView view10
        , com.hd.trans.widgets.VoicePlayView voicePlayView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // pauseIcon, playIcon and stopIcon take imagePause, imagePlay and imageStop, in that
        // order.
        this.pauseIcon = imagePause;
            this.playIcon = imagePlay;
            this.stopIcon = imageStop;
            // waveIcon holds the view passed as imageView13.
            this.waveIcon = imageView13;
            // contentLayout and footerLayout come from linear7 and linear9, and line2 and line3
            // come from view3 and view4.
            this.contentLayout = linear7;
            this.footerLayout = linear9;
            this.line2 = view3;
            this.line3 = view4;
            this.timeText = text1;
            this.durationText = text2;
            // tvLanguage and text4 (the language labels) come from view9 and view10; timeText and
            // durationText (original and translation) from text1 and text2.
            this.tvLanguage = view9;
            this.text4 = view10;
            this.voicePlayer = voicePlayView;
    }

    /**
     * Returns the Click field as it currently stands. It is null until something assigns it,
     * either a subclass's setClick or a direct write, since the field is public.
     */
    public android.view.View.OnClickListener getClick() {
        return Click;
    }

    /**
     * Concrete bindings define how the listener is stored and when it reaches the views.
     */
    public abstract void setClick(android.view.View.OnClickListener Click);
}
