package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VoiceBinding extends ViewDataBinding {

    // fields
    public final android.widget.ImageView imagePause;
    public final android.widget.ImageView imagePlay;
    public final android.widget.ImageView imageStop;
    public final android.widget.ImageView imageView16;
    public final android.widget.LinearLayout linear7;
    public final android.widget.LinearLayout linear9;
    public final android.view.View line2;
    public final android.view.View line3;
    public final android.widget.TextView text1;
    public final android.widget.TextView text2;
    public final android.widget.TextView text3;
    public final android.widget.TextView text4;
    public final com.hd.trans.widgets.VoicePlayView voicePlayView;
    // variables
    public android.view.View.OnClickListener Click;

    /**
     * linear5, linear6, linear8, scrollView1, view14, imageView12 and imageView14 are accepted but
     * not stored.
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
        this.imagePause = imagePause;
            this.imagePlay = imagePlay;
            this.imageStop = imageStop;
            // imageView16 holds the view passed as imageView13.
            this.imageView16 = imageView13;
            this.linear7 = linear7;
            this.linear9 = linear9;
            // line2 and line3 come from view3 and view4.
            this.line2 = view3;
            this.line3 = view4;
            this.text1 = text1;
            this.text2 = text2;
            // text3 and text4 come from view9 and view10. text1 and text2 keep their own names.
            this.text3 = view9;
            this.text4 = view10;
            this.voicePlayView = voicePlayView;
    }

    public abstract void setClick(android.view.View.OnClickListener Click);
}
