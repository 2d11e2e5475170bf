/*
 * Binds the avatar menu row: an icon, a selection badge and a name are located by id, and the root
 * row is passed to the parent as a view field of its own. With no variables or expressions, every
 * binding method is a no-op that reports nothing pending or handled.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obrodex.audiototext.R;

/** item_menu_avatar bound: the root row, its icon, the selection badge and the name. No variables. */
public class AvatarBindingImpl extends AvatarBinding {
    /**
     * Maps the three child ids to slots 1 to 3; slot 0 is left for the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.avatar_image, 1);
        VIEW_IDS.put(R.id.badge_image, 2);
        VIEW_IDS.put(R.id.name_text, 3);
    }

    public AvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private AvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        // The argument order is icon, badge, root, name, which differs from slot order; v[0], the
        // root, becomes the parent's LinearLayoutCompat field.
        super(bindingComponent, root, 0, (ShapeableImageView) v[1], (AppCompatImageView) v[2], (LinearLayoutCompat) v[0], (TextView) v[3]);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
