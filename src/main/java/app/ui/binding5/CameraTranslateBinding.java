package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.hd.trans.widgets.CustomCameraPreview;
import com.hd.trans.widgets.ImageTextView;
import com.obrodex.audiototext.R;

import app.ui.listener.RecordActions;
import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Binding of layout/activity_camera_translate (CameraTranslateActivity). The views go to the
 * CameraScreenBinding fields: the portrait language bar is filterBar / zoomIcon / ratioBar with
 * filterText / countText, the landscape one (inside modeBar) effectBar / timerIcon / exposureBar
 * with effectText / hintText; zoomSeekBar is the brightness bar (shutterIcon lowers it, backIcon
 * raises it) and exposureSeekBar the zoom bar (gridIcon, focusIcon); galleryIcon shows the flash
 * mode by its level; modeText is the tips line and switchIcon closes the hint. The screen has no
 * side panels, settings icon, overlay, video/photo buttons, timer or ratio texts: those fields stay
 * null. The view model's taps are bound here; the zoom/brightness icons and the hint close get
 * their listeners from the activity.
 */
public class CameraTranslateBinding extends CameraScreenBinding {
    public static final SparseIntArray sViewsWithIds;
    /** the hint box that switchIcon closes */
    public final LinearLayout hintLayout;
    /** the "free trial" strip */
    public final LinearLayout llExperience;

    // Bit 0: viewModel changed; bit 1: full rebind requested.
    private long mDirtyFlags;

    public CameraTranslateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private CameraTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0,
                (ImageTextView) b[22], (ImageTextView) b[24], (AppCompatTextView) b[4], (CustomCameraPreview) b[1],
                null, null, null, null, null,
                (ImageView) b[3], null, null, null, null, (ImageView) b[7], (ImageView) b[5], null, null, null,
                (ImageView) b[19], (ImageView) b[28], null, null,
                (AppCompatImageView) b[11], (AppCompatImageView) b[9],
                (LinearLayout) b[16], (LinearLayout) b[25], null,
                (LinearLayout) b[17], (LinearLayout) b[26], (LinearLayout) b[20], (LinearLayout) b[29],
                (AppCompatImageView) b[12], (AppCompatImageView) b[14],
                (RelativeLayout) b[2], null, null, null, null, null,
                (RoundRectView) b[23], null, null, null,
                (SeekBar) b[10], (SeekBar) b[13],
                null, null, null, (TextView) b[18], (TextView) b[27], null, (TextView) b[15], null, (TextView) b[21],
                (TextView) b[30]);
        this.hintLayout = (LinearLayout) b[6];
        this.llExperience = (LinearLayout) b[8];
        ((View) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(RecordActions viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) == 0L) {
            return;
        }
        final RecordActions vm = viewModel;
        if (vm == null) {
            for (View v : new View[]{flashIcon, statusText, galleryIcon, leftLabel, shotButton, rightLabel, filterBar, effectBar,
                    ratioBar, exposureBar, zoomIcon, timerIcon, llExperience}) {
                v.setOnClickListener(null);
            }
            return;
        }
        flashIcon.setOnClickListener(v -> vm.onClose());
        statusText.setOnClickListener(v -> vm.onHelp());
        galleryIcon.setOnClickListener(v -> vm.onSwitchFlash());
        leftLabel.setOnClickListener(v -> vm.choosePhoto());
        shotButton.setOnClickListener(v -> vm.onTakePhoto());
        rightLabel.setOnClickListener(v -> vm.onHistory());
        filterBar.setOnClickListener(v -> vm.onSelectFromLanguage());
        effectBar.setOnClickListener(v -> vm.onSelectFromLanguage());
        ratioBar.setOnClickListener(v -> vm.onSelectToLanguage());
        exposureBar.setOnClickListener(v -> vm.onSelectToLanguage());
        zoomIcon.setOnClickListener(v -> vm.onSwitchLanguage());
        timerIcon.setOnClickListener(v -> vm.onSwapLanguage());
        llExperience.setOnClickListener(v -> vm.onFreeTrial());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is viewModel, and any other id is reported as unhandled.
        if (2 == variableId) {
            setViewModel((RecordActions) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        int[] ids = {R.id.camera_preview, R.id.top_panel, R.id.iv_close, R.id.tv_help, R.id.iv_flash, R.id.ll_hint,
                R.id.iv_hint_close, R.id.ll_experience, R.id.iv_light_add, R.id.seek_bar_light, R.id.iv_light_sub,
                R.id.iv_size_add, R.id.seek_bar_size, R.id.iv_size_sub, R.id.tv_tips, R.id.ll_bottom, R.id.ly_from,
                R.id.tv_from, R.id.iv_switch, R.id.ly_to, R.id.tv_to, R.id.tv_album, R.id.rrv_take_photo, R.id.tv_history,
                R.id.ll_horizontal, R.id.ly_from2, R.id.tv_from2, R.id.iv_switch2, R.id.ly_to2, R.id.tv_to2};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }
}
