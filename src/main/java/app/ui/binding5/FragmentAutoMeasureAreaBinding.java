/*
 * Builds the area-measuring screen's binding. mapBindings places the seven listed views into an
 * eight-slot array, and the private constructor casts them and passes them in the superclass's
 * parameter order. The layout has no variables or observed fields, so every data-binding hook here
 * does nothing and reports nothing pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravotra.mesurecore.view.PolygonView;
import com.obrodex.audiototext.R;

/**
 * fragment_auto_measure_area bound (AutoMeasureAreaFragment): the photo with the outline, the hint, and the redo, undo,
 * clear and measure keys.
 */
public class FragmentAutoMeasureAreaBinding extends PolygonPanelBinding {
    /**
     * Each index must match the array position that the private constructor casts. For example,
     * R.id.polygon_view at 5 arrives as v[5] and is cast to PolygonView.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.btn_clear, 1);
        IDS.put(R.id.btn_measure, 2);
        IDS.put(R.id.btn_redo, 3);
        IDS.put(R.id.btn_undo, 4);
        IDS.put(R.id.polygon_view, 5);
        IDS.put(R.id.tv_tip, 6);
        IDS.put(R.id.ll_tools, 7);
    }

    public FragmentAutoMeasureAreaBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, IDS));
    }

    private FragmentAutoMeasureAreaBinding(DataBindingComponent component, View root, Object[] v) {
        // The 0 is the local field count. No observables are tracked, which is why onFieldChange
        // can return false.
        super(component, root, 0, (LinearLayout) v[1], (LinearLayout) v[2], (LinearLayout) v[3], (LinearLayout) v[4],
                (PolygonView) v[5], (TextView) v[6], (LinearLayout) v[7]);
        // Tags the root with this binding so that the data-binding lookup on that view returns
        // this instance.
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
