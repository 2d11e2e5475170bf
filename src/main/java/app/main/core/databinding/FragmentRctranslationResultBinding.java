/*
 * Resolves the translation result page's views into typed fields in one mapBindings pass and hands
 * a single click listener to its tappable views. The id table fixes which array slot each view
 * lands in, and the private constructor casts each slot to its field's type. setClick is the only
 * state change; no observable data flows through the binding, so the rebinding overrides are
 * empty.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.CustomToggleButton;

/**
 * Binding of layout/fragment_rctranslation_result, the translation result page (RCTranslationResultFragment):
 * the record's text and its translation with their languages and actions, and under the toggle's right tab
 * the original audio, video or pictures. click receives the taps of the page's buttons.
 */
public class FragmentRctranslationResultBinding extends ViewDataBinding {
    /**
     * The private constructor indexes slot numbers 1 to 22. If an id's number changes here but its
     * cast there does not, the wrong view ends up in a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.img_edit, 3);
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.toggle_button, 5);
        sViewsWithIds.put(R.id.fl_content, 6);
        sViewsWithIds.put(R.id.tv_from_language, 7);
        sViewsWithIds.put(R.id.tv_to_language, 8);
        sViewsWithIds.put(R.id.tv_origin, 9);
        sViewsWithIds.put(R.id.btn_copy_origin, 10);
        sViewsWithIds.put(R.id.btn_save_origin_txt, 11);
        sViewsWithIds.put(R.id.btn_share_origin, 12);
        sViewsWithIds.put(R.id.tv_translate, 13);
        sViewsWithIds.put(R.id.btn_copy_translate, 14);
        sViewsWithIds.put(R.id.btn_save_translate_txt, 15);
        sViewsWithIds.put(R.id.btn_copy_all, 16);
        sViewsWithIds.put(R.id.btn_save_all, 17);
        sViewsWithIds.put(R.id.ll_origin, 18);
        sViewsWithIds.put(R.id.audio_player, 19);
        sViewsWithIds.put(R.id.video_player, 20);
        sViewsWithIds.put(R.id.recycler_view, 21);
        sViewsWithIds.put(R.id.btn_save_image, 22);
    }

    @NonNull
    public final View ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View imgEdit;
    @NonNull
    public final View ivHome;
    @NonNull
    public final CustomToggleButton toggleButton;
    @NonNull
    public final View flContent;
    @NonNull
    public final TextView tvFromLanguage;
    @NonNull
    public final TextView tvToLanguage;
    @NonNull
    public final TextView tvOrigin;
    @NonNull
    public final View btnCopyOrigin;
    @NonNull
    public final View btnSaveOriginTxt;
    @NonNull
    public final View btnShareOrigin;
    @NonNull
    public final TextView tvTranslate;
    @NonNull
    public final View btnCopyTranslate;
    @NonNull
    public final View btnSaveTranslateTxt;
    @NonNull
    public final View btnCopyAll;
    @NonNull
    public final View btnSaveAll;
    @NonNull
    public final View llOrigin;
    @NonNull
    public final JzvdStd audioPlayer;
    @NonNull
    public final JzvdStd videoPlayer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View btnSaveImage;
    @Nullable
    private View.OnClickListener mClick;

    public FragmentRctranslationResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the 22 mapped views plus slot 0, which the private constructor reads as a
        // View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentRctranslationResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields to ViewDataBinding, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);
        // Each cast assumes the layout's view for that id has the field's type; a mismatch throws
        // ClassCastException while the binding is built.
        ivBack = (View) bindings[1];
        tvTitle = (TextView) bindings[2];
        imgEdit = (View) bindings[3];
        ivHome = (View) bindings[4];
        toggleButton = (CustomToggleButton) bindings[5];
        flContent = (View) bindings[6];
        tvFromLanguage = (TextView) bindings[7];
        tvToLanguage = (TextView) bindings[8];
        tvOrigin = (TextView) bindings[9];
        btnCopyOrigin = (View) bindings[10];
        btnSaveOriginTxt = (View) bindings[11];
        btnShareOrigin = (View) bindings[12];
        tvTranslate = (TextView) bindings[13];
        btnCopyTranslate = (View) bindings[14];
        btnSaveTranslateTxt = (View) bindings[15];
        btnCopyAll = (View) bindings[16];
        btnSaveAll = (View) bindings[17];
        llOrigin = (View) bindings[18];
        audioPlayer = (JzvdStd) bindings[19];
        videoPlayer = (JzvdStd) bindings[20];
        recyclerView = (RecyclerView) bindings[21];
        btnSaveImage = (View) bindings[22];
        ((View) bindings[0]).setTag(null);
        // Once slot 0's tag has been cleared, this stores the binding as the root's tag so it can
        // be found again from the root view.
        setRootTag(root);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        mClick = click;
        // Fourteen views get the listener, including the title and both language labels. The
        // toggle, the two text bodies, the players and the picture list do not. The listener tells
        // the views apart by id, and passing null removes every one of these handlers.
        for (View v : new View[]{ivBack, tvTitle, imgEdit, ivHome, tvFromLanguage, tvToLanguage, btnCopyOrigin, btnSaveOriginTxt, btnShareOrigin, btnCopyTranslate, btnSaveTranslateTxt, btnCopyAll, btnSaveAll, btnSaveImage}) v.setOnClickListener(click);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because setClick applies its listener at once and no binding is ever left
        // queued.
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
