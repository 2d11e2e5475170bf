/*
 * Finds the measuring page's eight views in one pass with mapBindings and keeps them as final
 * fields. There are no variables and no bound expressions, so its binding callbacks do nothing.
 * Texts such as the height and the step hint must be set on the fields directly.
 */
package com.app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.SpringSwitchButton;

/**
 * fragment_measure bound (AutoMeasureFragment): the measuring camera's container, back, the height
 * (tap to change), the step hint, the ground switch and the capture button.
 */
public class FragmentMeasureBinding extends ViewDataBinding {
    /**
     * IDS gives each view id an index from 1 to 8 in the array mapBindings fills, and the size 9
     * passed below also covers index 0. Adding a view therefore needs a new index here, a larger
     * size and a matching cast in the private constructor.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.btn_back, 1);
        IDS.put(R.id.btn_height, 2);
        IDS.put(R.id.tv_height, 3);
        IDS.put(R.id.ll_tip, 4);
        IDS.put(R.id.tv_step, 5);
        IDS.put(R.id.btn_close_tip, 6);
        IDS.put(R.id.toggle, 7);
        IDS.put(R.id.btn_camera, 8);
    }

    public final ImageView btnBack;
    public final LinearLayout btnHeight;
    public final TextView tvHeight;
    public final LinearLayout llTip;
    public final TextView tvStep;
    public final ImageView btnCloseTip;
    public final SpringSwitchButton toggle;
    public final ImageView btnCamera;

    public FragmentMeasureBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, IDS));
    }

    /**
     * Each cast must match the view's type in the layout. A mismatch throws ClassCastException
     * when the binding is created.
     */
    private FragmentMeasureBinding(DataBindingComponent component, View root, Object[] v) {
        // No observable fields are tracked, so onFieldChange has nothing to report.
        super(component, root, 0);
        btnBack = (ImageView) v[1];
        btnHeight = (LinearLayout) v[2];
        tvHeight = (TextView) v[3];
        llTip = (LinearLayout) v[4];
        tvStep = (TextView) v[5];
        btnCloseTip = (ImageView) v[6];
        toggle = (SpringSwitchButton) v[7];
        btnCamera = (ImageView) v[8];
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
