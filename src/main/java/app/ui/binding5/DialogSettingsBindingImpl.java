/*
 * Binds the upload page to one variable, track, whose methods the clickable views call. setTrack
 * and invalidateAll set dirty bit 0x1 and request a rebind. executeBindings clears the flags, then
 * gives each entry of actionViews a listener that dispatches on the entry's index, or removes all
 * of them when track is null. The superclass constructor receives only the spinner; the other
 * views are assigned after it, and ivType, tvTitle and tvTip refer to the same views as
 * closeButton, statusText and descriptionText.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.listener2.TranslationActions;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.SimpleSpinner;

/**
 * Binding of layout/fragment_upload_document, a file function's start page (UploadDocumentFragment):
 * back, the function spinner, the language row (source, swap, target) or the single source
 * language, the function's picture and texts, the upload button and the records link. The page's
 * actions reach track: back goBack, upload upload, records showHistory, swap clearText, a language
 * showLanguageDialog, the tutorial showShareDialog.
 */
public class DialogSettingsBindingImpl extends DialogSettingsBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Fourteen ids fill slots 1 to 14, so the mapBindings array has 15 entries, with the root
        // in slot 0; view_red_dot is looked up but gets no listener.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.rl_language, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.action_layout, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.tv_pre_lang_text, 7);
        sViewsWithIds.put(R.id.close_button, 8);
        sViewsWithIds.put(R.id.status_text, 9);
        sViewsWithIds.put(R.id.description_text, 10);
        sViewsWithIds.put(R.id.btn_upload, 11);
        sViewsWithIds.put(R.id.btn_records, 12);
        sViewsWithIds.put(R.id.view_red_dot, 13);
        sViewsWithIds.put(R.id.btn_tutorial, 14);
    }

    private final View[] actionViews;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DialogSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null, null, null, null, null, null, null, null, null,
                (SimpleSpinner) bindings[2], null, null, null, null, null, null, null);
        subtitleText = (TextView) bindings[4];
        actionLayout = (View) bindings[5];
        titleText = (TextView) bindings[6];
        rlLanguage = (View) bindings[3];
        tvPreLangText = (TextView) bindings[7];
        closeButton = (ImageView) bindings[8];
        statusText = (TextView) bindings[9];
        descriptionText = (TextView) bindings[10];
        // These are aliases, not copies: a change made through either name affects the same
        // widget.
        ivType = closeButton;
        tvTitle = statusText;
        tvTip = descriptionText;
        viewRedDot = (View) bindings[13];
        // Array order is the dispatch key in executeBindings: index 0 is back, 1 upload, 2
        // records, 3 the action layout, 4 to 6 the language texts and 7 the tutorial. Reordering
        // the entries changes which action a view triggers.
        actionViews = new View[]{(View) bindings[1], (View) bindings[11], (View) bindings[12], actionLayout,
                subtitleText, titleText, tvPreLangText, (View) bindings[14]};
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTrack(TranslationActions track) {
        this.track = track;
        synchronized (this) {
            // Or-ing keeps any bit already set; here 0x1 is the only bit the class uses.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Track is read once so that all eight listeners capture the same instance, even if
        // setTrack runs again before they fire.
        TranslationActions t = track;
        for (int i = 0; i < actionViews.length; i++) {
            // Each lambda needs its own fixed copy of the loop index. For example, a tap on
            // btn_records runs with action 2 and calls showHistory.
            final int action = i;
            actionViews[i].setOnClickListener(t == null ? null : v -> {
                switch (action) {
                    case 0: t.goBack(); break;
                    case 1: t.upload(); break;
                    case 2: t.showHistory(); break;
                    case 3: t.clearText(); break;
                    case 7: t.showShareDialog(); break;
                    // Indices 4, 5 and 6 (the subtitle, title and previous-language text) fall
                    // here, so each of them opens the language dialog.
                    default: t.showLanguageDialog(); break;
                }
            });
        }
    }
}
