/*
 * Holds the views of the camera screen and routes their taps to one CameraActionListener. The
 * constructor asks mapBindings to put each view whose id is in sViewsWithIds at its slot of a
 * 25-entry array, casts each slot into a field, then invalidates so the first binding pass always
 * runs. setListener sets bit 0 of mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and, when either bit was set, attaches one lambda per
 * tappable view that forwards to the listener, or removes those listeners when it is null.
 */
package com.hd.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.R;
import com.hd.trans.widgets.CustomCameraPreview;

import app.activity.task.CameraActionListener;

/**
 * Binding of layout/activity_camera_home (CameraHomeActivity). Index 0 is the root; the other
 * views come from sViewsWithIds. The one variable, listener, receives every tap of the screen.
 */
public class ActivityCameraHomeBinding extends ViewDataBinding {
    /**
     * Maps each view id of the layout to its slot in the array that mapBindings fills; slot 0 is
     * the root, so these numbers stay 1–24 and must match the cast of the same slot in the
     * constructor, or a field gets the wrong view or the cast throws ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CustomCameraPreview cameraView;
    /** shared-element target of the taken photo */
    public final ImageView ivPhoto;
    public final ImageView ivBack;
    /** flash icon; its level is the flash mode (1 auto, 2 on, 3 off) */
    public final ImageView ivFlashlight;
    public final ImageView ivLightUp;
    public final ImageView ivLightDown;
    public final ImageView ivZoomIn;
    public final ImageView ivZoomOut;
    public final SeekBar seekBarLight;
    public final SeekBar seekBarSize;
    public final TextView tvTips;
    public final RelativeLayout rlLang;
    public final LinearLayout lyFrom;
    public final TextView tvFrom;
    public final ImageView ivSwitch;
    public final LinearLayout lyTo;
    public final TextView tvTo;
    public final FrameLayout flPictureAlbum;
    public final FrameLayout flTakePicture;
    public final FrameLayout flPictureHistory;
    /** the large "try it" example */
    public final RelativeLayout rlExample;
    public final ImageView ivExampleClose;
    /** the small "try it" example */
    public final RelativeLayout rlExample2;
    public final ImageView ivExampleClose2;

    /**
     * Set it through setListener or setVariable; writing the field directly sets no dirty bit, so
     * no binding pass follows.
     */
    public CameraActionListener mListener;

    // Bit 0: listener changed; bit 1: full rebind requested.
    private long mDirtyFlags;

    public ActivityCameraHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the slot count: the root at index 0 plus the 24 ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ActivityCameraHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.cameraView = (CustomCameraPreview) bindings[1];
        this.ivPhoto = (ImageView) bindings[2];
        this.ivBack = (ImageView) bindings[3];
        this.ivFlashlight = (ImageView) bindings[4];
        this.ivLightUp = (ImageView) bindings[5];
        this.ivLightDown = (ImageView) bindings[6];
        this.ivZoomIn = (ImageView) bindings[7];
        this.ivZoomOut = (ImageView) bindings[8];
        this.seekBarLight = (SeekBar) bindings[9];
        this.seekBarSize = (SeekBar) bindings[10];
        this.tvTips = (TextView) bindings[11];
        this.rlLang = (RelativeLayout) bindings[12];
        this.lyFrom = (LinearLayout) bindings[13];
        this.tvFrom = (TextView) bindings[14];
        this.ivSwitch = (ImageView) bindings[15];
        this.lyTo = (LinearLayout) bindings[16];
        this.tvTo = (TextView) bindings[17];
        this.flPictureAlbum = (FrameLayout) bindings[18];
        this.flTakePicture = (FrameLayout) bindings[19];
        this.flPictureHistory = (FrameLayout) bindings[20];
        this.rlExample = (RelativeLayout) bindings[21];
        this.ivExampleClose = (ImageView) bindings[22];
        this.rlExample2 = (RelativeLayout) bindings[23];
        this.ivExampleClose2 = (ImageView) bindings[24];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting bit 1 makes the first pass run even if setListener is never called; with no
        // listener, that pass removes the click listeners.
        invalidateAll();
    }

    public void setListener(CameraActionListener listener) {
        // The bit is set after the field is written, so the pass it triggers sees the new
        // listener.
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 1 is the property id of listener, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public CameraActionListener getListener() {
        return mListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a setListener that lands
            // during this pass sets the bit again and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) == 0L) {
            return;
        }
        // Copied once, so every lambda below calls the listener of this pass; a later setListener
        // replaces the lambdas on the next pass.
        final CameraActionListener l = mListener;
        if (l == null) {
            // With no listener, these 16 views lose their click listeners; the camera preview,
            // photo, seek bars, tips, language row and language texts are not given one here.
            for (View v : new View[]{ivBack, ivFlashlight, ivLightUp, ivLightDown, ivZoomIn, ivZoomOut, lyFrom, ivSwitch, lyTo,
                    flPictureAlbum, flTakePicture, flPictureHistory, rlExample, ivExampleClose, rlExample2, ivExampleClose2}) {
                v.setOnClickListener(null);
            }
            return;
        }
        ivBack.setOnClickListener(v -> l.onBackClick());
        ivFlashlight.setOnClickListener(v -> l.onFlashlightClick());
        ivLightUp.setOnClickListener(v -> l.onBrightnessUp());
        ivLightDown.setOnClickListener(v -> l.onBrightnessDown());
        ivZoomIn.setOnClickListener(v -> l.onZoomIn());
        ivZoomOut.setOnClickListener(v -> l.onZoomOut());
        lyFrom.setOnClickListener(v -> l.onFromLanguageClick());
        ivSwitch.setOnClickListener(v -> l.onLanguageSwap());
        lyTo.setOnClickListener(v -> l.onToLanguageClick());
        flPictureAlbum.setOnClickListener(v -> l.onAlbumClick());
        flTakePicture.setOnClickListener(v -> l.onTakePhotoClick());
        flPictureHistory.setOnClickListener(v -> l.onHistoryClick());
        // Both example panels share one action, as do both close icons below, so the large and
        // small examples behave alike.
        rlExample.setOnClickListener(v -> l.onExampleClick());
        rlExample2.setOnClickListener(v -> l.onExampleClick());
        ivExampleClose.setOnClickListener(v -> l.onExampleClose());
        ivExampleClose2.setOnClickListener(v -> l.onExampleClose());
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
            // The flags are assigned rather than OR-ed, so bit 0 may be dropped; executeBindings
            // acts on either bit the same way.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is listener, and any other id is reported as unhandled.
        if (1 == variableId) {
            setListener((CameraActionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ivFlashlight, 4);
        sViewsWithIds.put(R.id.iv_light_up, 5);
        sViewsWithIds.put(R.id.iv_light_down, 6);
        sViewsWithIds.put(R.id.iv_zoom_in, 7);
        sViewsWithIds.put(R.id.iv_zoom_out, 8);
        sViewsWithIds.put(R.id.seek_bar_light, 9);
        sViewsWithIds.put(R.id.seek_bar_size, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.rl_lang, 12);
        sViewsWithIds.put(R.id.ly_from, 13);
        sViewsWithIds.put(R.id.tv_from, 14);
        sViewsWithIds.put(R.id.iv_switch, 15);
        sViewsWithIds.put(R.id.ly_to, 16);
        sViewsWithIds.put(R.id.tv_to, 17);
        sViewsWithIds.put(R.id.fl_picture_album, 18);
        sViewsWithIds.put(R.id.fl_take_picture, 19);
        sViewsWithIds.put(R.id.fl_picture_history, 20);
        sViewsWithIds.put(R.id.rl_example, 21);
        sViewsWithIds.put(R.id.iv_example_close, 22);
        sViewsWithIds.put(R.id.rl_example2, 23);
        sViewsWithIds.put(R.id.iv_example_close2, 24);
    }
}
