package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.R;

/**
 * Binding of layout/result_fragment4 (TranslationResultDialog): the language buttons with their labels, the exchange
 * button, the recognised text and its translation, the read-aloud view, copy, share and close. setClick hands every
 * button and both texts the same click listener.
 */
public class ListBindingBase2 extends ViewDataBinding {
    @NonNull public final View closeBtn;
    @NonNull public final View fromLanguageBtn;
    @NonNull public final TextView fromLanguageLabel;
    @NonNull public final View exchangeBtn;
    @NonNull public final View toLanguageBtn;
    @NonNull public final TextView toLanguageLabel;
    @NonNull public final EditText originalText;
    @NonNull public final EditText translatedText;
    @NonNull public final VoicePlayView voicePlay;
    @NonNull public final View copyBtn;
    @NonNull public final View shareBtn;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        int[] ids = {R.id.close_btn, R.id.from_language_btn, R.id.from_language_label, R.id.exchange_btn,
                R.id.to_language_btn, R.id.to_language_label, R.id.original_text, R.id.translated_text, R.id.voice_play,
                R.id.copy_btn, R.id.share_btn};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public ListBindingBase2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ListBindingBase2(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        closeBtn = (View) b[1];
        fromLanguageBtn = (View) b[2];
        fromLanguageLabel = (TextView) b[3];
        exchangeBtn = (View) b[4];
        toLanguageBtn = (View) b[5];
        toLanguageLabel = (TextView) b[6];
        originalText = (EditText) b[7];
        translatedText = (EditText) b[8];
        voicePlay = (VoicePlayView) b[9];
        copyBtn = (View) b[10];
        shareBtn = (View) b[11];
        ((View) b[0]).setTag(null);
        setRootTag(root);
    }

    public void setClick(@Nullable View.OnClickListener click) {
        for (View v : new View[]{closeBtn, fromLanguageBtn, exchangeBtn, toLanguageBtn, originalText, translatedText,
                voicePlay, copyBtn, shareBtn}) {
            v.setOnClickListener(click);
        }
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
