/*
 * Binds a two-choice menu layout by finding its first and second buttons by id. It has no
 * variables, so all binding hooks are empty and no rebind is ever pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** detail_delete_view bound (MenuPopup): its two choices. */
public class DeleteViewBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 and 2 of the array that mapBindings fills, so that array is sized 3. The
     * slot numbers must match the reads in the private constructor.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.first_button, 1);
        IDS.put(R.id.second_button, 2);
    }

    public final TextView firstButton;
    public final TextView secondButton;

    public DeleteViewBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private DeleteViewBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        firstButton = (TextView) v[1];
        secondButton = (TextView) v[2];
        // Tags the root with this binding so it can be found from the view.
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
