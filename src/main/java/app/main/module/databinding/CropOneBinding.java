/*
 * Holds the crop page's views, found through the static id table. It binds no expressions; the
 * page's one click listener goes to the back button and the language row as soon as setClick is
 * called. mapBindings fills an array of six slots, with the root in slot 0, and the private
 * constructor casts slots 1 to 5 into the final fields. executeBindings does nothing and
 * hasPendingBindings is always false, so views change only through direct calls like setClick.
 */
package app.main.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** fragment_crop_one bound (CropOneFragment): back, the recognition language row, the picture's container, the bottom bar. */
public class CropOneBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Each number must match
     * the index cast in the private constructor and stay below the six slots passed to
     * mapBindings.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.btn_back, 1);
        IDS.put(R.id.ll_lang, 2);
        IDS.put(R.id.lang_text, 3);
        IDS.put(R.id.fl_container, 4);
        IDS.put(R.id.ll_bottom, 5);
    }

    public final View btnBack;
    public final View llLang;
    public final TextView langText;
    public final FrameLayout flContainer;
    public final View llBottom;
    public View.OnClickListener mClick;

    public CropOneBinding(DataBindingComponent component, View root) {
        // 6 is one slot for each of the five ids in IDS plus slot 0 for the root.
        this(component, root, mapBindings(component, root, 6, null, IDS));
    }

    private CropOneBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        btnBack = (View) v[1];
        llLang = (View) v[2];
        langText = (TextView) v[3];
        flContainer = (FrameLayout) v[4];
        llBottom = (View) v[5];
        setRootTag(root);
    }

    /** The page hears the back button and the language row. */
    public void setClick(@Nullable View.OnClickListener click) {
        mClick = click;
        // Set at once rather than on a rebind. flContainer and llBottom get no listener, and
        // passing null removes the listener from both views.
        btnBack.setOnClickListener(click);
        llLang.setOnClickListener(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
