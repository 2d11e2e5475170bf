/*
 * Binds the photo translation result layout by mapping sixteen ids to slots 1 through 16. The
 * constructor splits the found views three ways: a Title holder for slots 1 to 3, a LangBar holder
 * for slots 4 to 10, and direct fields for slots 11 to 16. The layout has no variables, so the
 * binding hooks do nothing and no rebind is ever pending. setClick keeps the listener it sets, and
 * both getClick and getClickListener return that same field.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.R;

/**
 * fragment_photo_trans_result bound (PhotoTransResultFragment): the title bar (layoutTitle), the
 * language bar (langLayout), the recognised and the translated text, the voice view and the speak,
 * copy and save buttons; the click listener goes to the three buttons (the page sets it on the bars).
 */
public class PhotoTransResultBinding extends ViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id's slot is its index plus one, so iv_left is 1 and save_button is 16. Title,
        // LangBar and the field assignments read these fixed slots, so reordering this array means
        // changing them too.
        int[] ids = {R.id.iv_left, R.id.tv_title, R.id.iv_rename, R.id.back, R.id.left_bt, R.id.tv_from, R.id.icon_exchange,
                R.id.right_bt, R.id.tv_to, R.id.iv_title_right, R.id.result_text, R.id.translated_text, R.id.voice_play_view,
                R.id.speak_button, R.id.copy_button, R.id.save_button};
        for (int i = 0; i < ids.length; i++) viewIdMap.put(ids[i], i + 1);
    }

    /** The title bar: back, title, rename. */
    public static final class Title {
        public final ImageView ivLeft;
        public final TextView tvTitle;
        public final ImageView ivRename;

        /**
         * Reads slots 1 to 3 of the array shared with LangBar and the outer constructor.
         */
        Title(Object[] v) {
            ivLeft = (ImageView) v[1];
            tvTitle = (TextView) v[2];
            ivRename = (ImageView) v[3];
        }
    }

    /** The language bar: back, source and target language buttons, swap, voice settings. */
    public static final class LangBar {
        public final View back;
        public final View leftBt;
        public final TextView tvFrom;
        public final ImageView iconExchange;
        public final View rightBt;
        public final TextView tvTo;
        public final ImageView ivTitleRight;

        /**
         * Reads slots 4 to 10, right after Title's. back, leftBt and rightBt are typed as View, so
         * any view kind works there.
         */
        LangBar(Object[] v) {
            back = (View) v[4];
            leftBt = (View) v[5];
            tvFrom = (TextView) v[6];
            iconExchange = (ImageView) v[7];
            rightBt = (View) v[8];
            tvTo = (TextView) v[9];
            ivTitleRight = (ImageView) v[10];
        }
    }

    public final Title layoutTitle;
    public final LangBar langLayout;
    public final TextView resultText;
    public final TextView translatedText;
    public final VoicePlayView voicePlayView;
    public final TextView speakButton;
    public final TextView copyButton;
    public final TextView saveButton;
    private View.OnClickListener click;

    public PhotoTransResultBinding(DataBindingComponent bindingComponent, View view) {
        // The size 17 is the highest slot, 16, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdMap));
    }

    private PhotoTransResultBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, view, 0);
        layoutTitle = new Title(v);
        langLayout = new LangBar(v);
        resultText = (TextView) v[11];
        translatedText = (TextView) v[12];
        voicePlayView = (VoicePlayView) v[13];
        speakButton = (TextView) v[14];
        copyButton = (TextView) v[15];
        saveButton = (TextView) v[16];
        setRootTag(view);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /**
     * Only the speak, copy and save buttons get the listener here. Passing null removes it from
     * all three, and the stored field becomes null as well.
     */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        speakButton.setOnClickListener(click);
        copyButton.setOnClickListener(click);
        saveButton.setOnClickListener(click);
    }

    /**
     * Returns the same field as getClick.
     */
    public View.OnClickListener getClickListener() {
        return click;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
