/*
 * Data binding for a message-and-reload layout. A static id map sends the message text view and
 * the reload button to binding slots 1 and 2, and the root LinearLayout takes slot 0. Those slots
 * fill the fields inherited from ButtonTextBinding. The dirty-flag handling matches the other
 * container bindings, since no variables or expressions exist.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hello7890.adapter.R;

public class MessageReloadBinding extends ButtonTextBinding {
    /**
     * Maps view ids to slot indexes in the bindings array: tv_message to 1 and btn_reload to 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.tv_message, 1);
        viewIdMap.put(R.id.btn_reload, 2);
    }

    public MessageReloadBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two mapped views. For example, the view with id
        // tv_message is stored at bindings[1].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private MessageReloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is (button, text), so bindings[2] becomes btnReload and bindings[1]
        // becomes tvMessage; swapping the indexes would cause a ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[2], (TextView) bindings[1]);
        // The root is slot 0 regardless of the id map, because it is found by its layout tag.
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flag to 1 marks a rebind as pending, and requestRebind schedules it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Any variable id is reported as accepted and then ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    /**
     * Reports that no field change affects this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Binding work is limited to resetting the flag, because the views have no bound expressions.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
