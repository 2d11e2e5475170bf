/*
 * Exposes one text view of its layout as ocrButton. The public constructor maps the root's views
 * by id into an array, and the private one reads the button from it. The binding has no variables
 * and observes no fields, so every data-binding hook below returns false or does nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** rc_bottom_button bound (TicketInfoAdapter's footer: the recognise-again button). */
public class LinearTextBindingBase extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        // Slot 1 is the only slot this class reads. Any id added here needs a slot below the count
        // passed to mapBindings.
        IDS.put(R.id.ocr_button, 1);
    }

    public final TextView ocrButton;

    public LinearTextBindingBase(DataBindingComponent component, View root) {
        // The count 2 sizes the array to slots 0 and 1. It must exceed the largest slot in IDS, or
        // the mapped view would have nowhere to go.
        this(component, root, mapBindings(component, root, 2, null, IDS));
    }

    private LinearTextBindingBase(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        // If no view carries the mapped id the slot stays null, and so does ocrButton. If the view
        // is not a TextView, the cast throws ClassCastException.
        ocrButton = (TextView) v[1];
        // Stores this binding on the root view so that looking up the binding from the view later
        // finds this object.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returning false reports every variable id as unknown, since the layout declares none.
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
        // Nothing is ever pending, so executing pending bindings has no work to do.
        return false;
    }
}
