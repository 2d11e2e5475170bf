/*
 * Holds the views of the custom size page, looked up once through mapBindings with a table that
 * maps view ids to slots. The title and the clicks are wired through plain setters that write
 * straight to the views. Nothing is bound by expression, so the binding overrides report no
 * pending work and accept no variables.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.CustomToggleButton;

/**
 * fragment_custom_spec_set bound: the title bar (back button, title), the unit tabs, the dpi, width
 * and height inputs with their clear icons and the confirm button. Variables: title and the click
 * listener, which every button of the page reports to.
 */
public class CustomSpecSetBinding extends ViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots follow this order: btn_back gets 1, tv_title 2, and so on up to btn_confirm at 10.
        // Index 0 is left out of the table, which is why the constructor asks mapBindings for 11
        // slots and reads v[1] to v[10].
        int[] ids = {R.id.btn_back, R.id.tv_title, R.id.tab_layout, R.id.et_dpi, R.id.clear_dpi, R.id.et_w, R.id.clear_w,
                R.id.et_h, R.id.clear_h, R.id.btn_confirm};
        for (int i = 0; i < ids.length; i++) viewIdMap.put(ids[i], i + 1);
    }

    /** The included title bar. */
    public static final class Toolbar {
        public final View btnBack;
        public final TextView titleText;

        Toolbar(View btnBack, TextView titleText) {
            this.btnBack = btnBack;
            this.titleText = titleText;
        }
    }

    public final Toolbar toolbar;
    public final CustomToggleButton tabLayout;
    public final EditText etDpi;
    public final View clearDpi;
    public final EditText etW;
    public final View clearW;
    public final EditText etH;
    public final View clearH;
    public final View btnConfirm;

    public CustomSpecSetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    private CustomSpecSetBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        // The indices here must match the table's order; reordering the ids alone would cast the
        // wrong view or throw ClassCastException.
        toolbar = new Toolbar((View) v[1], (TextView) v[2]);
        tabLayout = (CustomToggleButton) v[3];
        etDpi = (EditText) v[4];
        clearDpi = (View) v[5];
        etW = (EditText) v[6];
        clearW = (View) v[7];
        etH = (EditText) v[8];
        clearH = (View) v[9];
        btnConfirm = (View) v[10];
        setRootTag(view);
    }

    /**
     * Writes to the title view at once; no binding pass is scheduled.
     */
    public void setTitle(String title) {
        toolbar.titleText.setText(title);
    }

    public void setClickListener(View.OnClickListener listener) {
        // One listener serves back, confirm and the three clear icons, so it must tell them apart
        // by view id. The unit tabs and the inputs get no listener here.
        for (View button : new View[]{toolbar.btnBack, btnConfirm, clearDpi, clearW, clearH}) button.setOnClickListener(listener);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so variables set through the generic data-binding path are
        // ignored. Callers use setTitle and setClickListener instead.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
