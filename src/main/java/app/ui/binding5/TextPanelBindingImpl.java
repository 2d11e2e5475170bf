/*
 * Maps the options panel's rows into slots and hands seven text views and the root to
 * TextPanelBinding. One shared listener then forwards each tap to whatever click listener is
 * stored at that moment. Because setClick only stores the listener, nothing is deferred, and the
 * rebind overrides do nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/dialog_text_options (FileActionsDialog): each row's tap goes to the click
 * listener set at the time of the tap.
 */
public class TextPanelBindingImpl extends TextPanelBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is first_text and slot 8 is view_copy_move. Slot 0 is left for the root.
        int[] ids = {R.id.first_text, R.id.second_text, R.id.third_text, R.id.fourth_text, R.id.fifth_text,
                R.id.sixth_text, R.id.seventh_text, R.id.view_copy_move};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public TextPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TextPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The root in slot 0 is passed as a LinearLayout, so the cast throws if the layout's root
        // is any other type.
        super(bindingComponent, root, 0, (TextView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4],
                (TextView) b[5], (TextView) b[6], (TextView) b[7], (LinearLayout) b[0]);
        viewCopyMove = (View) b[8];
        // Reads click when each tap happens, so a listener set or replaced later takes effect with
        // no rebind. A null click makes taps do nothing.
        View.OnClickListener forward = v -> {
            if (click != null) click.onClick(v);
        };
        // Only slots 1 to 6 get the forwarder. seventh_text (slot 7) and view_copy_move (slot 8)
        // receive no listener here.
        for (int i = 1; i <= 6; i++) ((View) b[i]).setOnClickListener(forward);
        ((View) b[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(@Nullable View.OnClickListener clickListener) {
        // Only stores the listener, which the forwarder reads on the next tap.
        click = clickListener;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
