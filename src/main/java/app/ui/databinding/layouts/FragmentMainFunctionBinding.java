/*
 * Holds every view of the main camera page, found once by findViewById in the constructor, and
 * wires the page's clicks. Several views are stored under two field names that point to the same
 * object, so code using either name acts on one view. setClick stores one listener and sets it on
 * ten buttons, and getClick returns the stored listener. The layout has no variables, so the
 * data-binding hooks are empty.
 */
package app.ui.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.GridLineView;
import com.obrodex.audiototext.ui.view.HorizontalPickerView;
import com.obrodex.audiototext.ui.view.SpringSwitchButton;

/**
 * Binding of layout/fragment_main_function (MainFunctionFragment, /app/ocr, and its PageHelpers).
 * The page and its helpers name some views differently; those names are the same view: the shutter
 * btnTake/btnCamera, the function tabs viewTab/pickerView, the back-out-of-the-batch button
 * ivBack/btnCameraBack, the close button ivClose/btnBack, and the go-on-with-the-batch button
 * btnAdd/btnNext. setClick makes the page take the clicks of its buttons.
 */
public class FragmentMainFunctionBinding extends ViewDataBinding {
    /**
     * Fields are final and set once in the constructor. findViewById searches the whole tree under
     * root, so each ID only has to appear somewhere in the layout.
     */
    @NonNull public final RelativeLayout rlExample;
    @NonNull public final LottieAnimationView lavTake;
    @NonNull public final SpringSwitchButton btnSwitch;
    @NonNull public final View btnAlbum;
    @NonNull public final HorizontalPickerView viewTab;
    @NonNull public final HorizontalPickerView pickerView;
    @NonNull public final ImageView ivIcon;
    @NonNull public final ImageView ivLight;
    @NonNull public final View btnTip;
    @NonNull public final View btnSetting;
    @NonNull public final TabLayout tabLight;
    @NonNull public final LinearLayout layoutSetting;
    @NonNull public final View btnLightMode;
    @NonNull public final Switch switchFlashLight;
    @NonNull public final LinearLayout llBottom;
    @NonNull public final View btnConfirm;
    @NonNull public final View btnCancel;
    @NonNull public final LinearLayout llExperience;
    @NonNull public final FrameLayout layoutCountdown;
    @NonNull public final TextView tvCountdown;
    @NonNull public final ImageView btnTake;
    @NonNull public final ImageView btnCamera;
    @NonNull public final View ivBack;
    @NonNull public final View btnCameraBack;
    @NonNull public final ImageView ivClose;
    @NonNull public final ImageView btnBack;
    @NonNull public final View btnAdd;
    @NonNull public final View btnNext;
    @NonNull public final ImageView imageCover;
    @NonNull public final TextView tvSubtitle;
    @NonNull public final View btnDelay;
    @NonNull public final View btnLight;
    @NonNull public final View btnSwitchCamera;
    @NonNull public final View btnGrid;
    @NonNull public final ImageView ivGrid;
    @NonNull public final GridLineView gridLine;
    @NonNull public final View btnStart;
    @NonNull public final FrameLayout pagesContainer;
    @NonNull public final RadioGroup rgMode;

    /**
     * Kept so getClick can return what was last passed to setClick, including null.
     */
    @Nullable private View.OnClickListener click;

    public FragmentMainFunctionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the count of observable fields, which matches onFieldChange never having
        // anything to handle.
        super(bindingComponent, root, 0);
        rlExample = root.findViewById(R.id.rl_example);
        lavTake = root.findViewById(R.id.lav_take);
        btnSwitch = root.findViewById(R.id.btn_switch);
        btnAlbum = root.findViewById(R.id.btn_album);
        // The chained assignment gives both fields one lookup result, so viewTab == pickerView
        // holds after construction.
        viewTab = pickerView = root.findViewById(R.id.view_tab);
        ivIcon = root.findViewById(R.id.iv_icon);
        ivLight = root.findViewById(R.id.iv_light);
        btnTip = root.findViewById(R.id.btn_tip);
        btnSetting = root.findViewById(R.id.btn_setting);
        tabLight = root.findViewById(R.id.tab_light);
        layoutSetting = root.findViewById(R.id.layout_setting);
        btnLightMode = root.findViewById(R.id.btn_light_mode);
        switchFlashLight = root.findViewById(R.id.switch_flash_light);
        llBottom = root.findViewById(R.id.ll_bottom);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        btnCancel = root.findViewById(R.id.btn_cancel);
        llExperience = root.findViewById(R.id.ll_experience);
        layoutCountdown = root.findViewById(R.id.layout_countdown);
        tvCountdown = root.findViewById(R.id.tv_countdown);
        // The aliases for the shutter, batch back, close and go-on buttons are assigned the same
        // way, so a listener set on btnTake is also on btnCamera.
        btnTake = btnCamera = root.findViewById(R.id.btn_take);
        ivBack = btnCameraBack = root.findViewById(R.id.iv_back);
        ivClose = btnBack = root.findViewById(R.id.iv_close);
        btnAdd = btnNext = root.findViewById(R.id.btn_add);
        imageCover = root.findViewById(R.id.image_cover);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);
        btnDelay = root.findViewById(R.id.btn_delay);
        btnLight = root.findViewById(R.id.btn_light);
        btnSwitchCamera = root.findViewById(R.id.btn_switch_camera);
        btnGrid = root.findViewById(R.id.btn_grid);
        ivGrid = root.findViewById(R.id.iv_grid);
        gridLine = root.findViewById(R.id.grid_line);
        btnStart = root.findViewById(R.id.btn_start);
        pagesContainer = root.findViewById(R.id.pages_container);
        rgMode = root.findViewById(R.id.rg_mode);
        // Clears the root's plain tag; setRootTag then stores this binding on the root for later
        // lookup.
        root.setTag(null);
        setRootTag(root);
    }

    /** The page's buttons (close, shutter, example, batch back, album, go on, timer, flash, lens, grid) report to [click]. */
    public void setClick(@Nullable View.OnClickListener click) {
        // Calling setClick again replaces the listener on all ten views. Passing null removes it
        // from them, and getClick then returns null.
        this.click = click;
        // lavTake shares the shutter's listener, so the handler must tell them apart by the View
        // it receives. Views not listed here, such as btnConfirm, btnCancel or btnStart, get no
        // listener from this method.
        for (View v : new View[]{ivClose, btnTake, lavTake, ivBack, btnAlbum, btnAdd, btnDelay, btnLight, btnSwitchCamera, btnGrid}) {
            v.setOnClickListener(click);
        }
    }

    @Nullable
    public View.OnClickListener getClick() {
        // Returns the listener last passed to setClick, or null before any call.
        return click;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables, so there is never a pending binding and executePendingBindings
        // has nothing to run.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, changes never mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that this layout accepts no variable of any ID.
        return false;
    }
}
