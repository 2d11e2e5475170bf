package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/** item_header bound (CustomToggleButton): the two tab texts over the sliding highlight. */
public class ItemHeaderBindingImpl extends ItemHeaderBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.btn_left, 1);
        IDS.put(R.id.btn_right, 2);
        IDS.put(R.id.divider_view, 3);
        IDS.put(R.id.ll_tabs, 4);
        IDS.put(R.id.container_layout, 5);
    }

    public ItemHeaderBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, IDS));
    }

    private ItemHeaderBindingImpl(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0, (TextView) v[1], (TextView) v[2], (View) v[3], (LinearLayout) v[4], (RelativeLayout) v[5]);
        setRootTag(root);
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
