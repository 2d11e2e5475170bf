/*
 * Holds the permission page's eleven views as final, non-null fields, so page code uses them
 * directly and never looks them up by id. A subclass fills them once through the positional
 * constructor. That constructor hands the binding component, the root and the local field count to
 * ViewDataBinding, then stores each view as given.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the permissions page (permission_setting_activity): each permission's state text and
 * its row that leads to the system settings, and the back button.
 */
public abstract class PermissionSettingBinding extends ViewDataBinding {
    @NonNull public final TextView tvCamera;
    @NonNull public final TextView tvStrorae;
    @NonNull public final TextView tvManage;
    @NonNull public final TextView tvMic;
    @NonNull public final TextView tvFloat;
    @NonNull public final View btnToSetting1;
    @NonNull public final View btnToSetting2;
    @NonNull public final View btnToSetting3;
    @NonNull public final View btnToSetting4;
    @NonNull public final View btnToSettingFloat;
    @NonNull public final View btnBack;

    /**
     * The arguments are positional, so their order must match the slots the subclass reads. Two
     * views of the same type swapped by a caller would still compile and put the wrong view in a
     * field.
     */
    public PermissionSettingBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvCamera, TextView tvStrorae, TextView tvManage, TextView tvMic, TextView tvFloat, View btnToSetting1, View btnToSetting2, View btnToSetting3, View btnToSetting4, View btnToSettingFloat, View btnBack) {
        super(bindingComponent, root, localFieldCount);
        this.tvCamera = tvCamera;
        this.tvStrorae = tvStrorae;
        this.tvManage = tvManage;
        this.tvMic = tvMic;
        this.tvFloat = tvFloat;
        this.btnToSetting1 = btnToSetting1;
        this.btnToSetting2 = btnToSetting2;
        this.btnToSetting3 = btnToSetting3;
        this.btnToSetting4 = btnToSetting4;
        this.btnToSettingFloat = btnToSettingFloat;
        this.btnBack = btnBack;
    }
}
