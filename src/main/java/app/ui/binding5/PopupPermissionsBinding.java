/*
 * Holds the permission popup's six views, each found once by id on the root in the constructor. It
 * has no variables or binding logic of its own, so callers read the fields and wire up clicks and
 * text themselves.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/** Binding of layout/popup_permissions (PermissionPopup): a row per permission and the two keys. */
public class PopupPermissionsBinding extends UnboundLayoutBinding {
    @NonNull public final LinearLayout savePermissionSet;
    @NonNull public final LinearLayout cameraPermissionSet;
    @NonNull public final LinearLayout maikefeng;
    @NonNull public final LinearLayout llFloat;
    @NonNull public final TextView labelA;
    @NonNull public final TextView labelB;

    public PopupPermissionsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each lookup relies on the layout containing that id: findViewById returns null for an id
        // it cannot find, which the NonNull marks on these fields do not allow.
        savePermissionSet = root.findViewById(R.id.save_permission_set);
        cameraPermissionSet = root.findViewById(R.id.camera_permission_set);
        maikefeng = root.findViewById(R.id.maikefeng);
        llFloat = root.findViewById(R.id.ll_float);
        labelA = root.findViewById(R.id.label_a);
        labelB = root.findViewById(R.id.label_b);
    }
}
