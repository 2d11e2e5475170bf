/*
 * Holds the views of the picture translation result screen and gives one View.OnClickListener to
 * the tappable ones. The constructor puts each view listed in sViewsWithIds at its slot of an
 * 18-entry array, casts the slots into the one-letter fields and invalidates, so the first binding
 * pass always runs. setClick sets bit 0 of mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the flags under the lock and, if either bit was set, gives the current
 * listener, possibly null, to the same ten views.
 */
package com.hd.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.R;

/**
 * Binding of layout/activity_picture_trans_result (PictureTransResultActivity). Index 0 is the
 * root; the other views come from sViewsWithIds. The one variable, click, is the listener of every
 * tappable view (back, languages, swap, picture, album, edit, retake, save, share).
 */
public class ActivityPictureTransResultBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1–17; each number must match the cast of the same slot in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /** edit */
    public final TextView a;
    /** album */
    public final TextView b;
    /** save to album */
    public final TextView c;
    /** share */
    public final TextView d;
    /** retake (back to the camera) */
    public final TextView e;
    public final ImageView f;
    /** back */
    public final ImageView g;
    public final ImageView h;
    /** original / translated picture */
    public final ImageSwitcher i;
    /** language swap */
    public final ImageView j;
    /** app icon, name and QR code under the picture */
    public final LinearLayout k;
    /** what "save to album" draws: the picture with its footer */
    public final LinearLayout l;
    /** hint box */
    public final LinearLayout m;
    /** source language */
    public final TextView n;
    /** target language */
    public final TextView o;
    public final TextView q;
    /** hint text */
    public final TextView s;

    /**
     * Set it through setClick or setVariable; writing the field directly sets no dirty bit, so no
     * binding pass follows.
     */
    public View.OnClickListener mClick;

    // Bit 0: click changed; bit 1: full rebind requested.
    private long mDirtyFlags;

    public ActivityPictureTransResultBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root at 0 plus the 17 ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityPictureTransResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never requests a rebind.
        super(bindingComponent, root, 0);
        this.a = (TextView) bindings[1];
        this.b = (TextView) bindings[2];
        this.c = (TextView) bindings[3];
        this.d = (TextView) bindings[4];
        this.e = (TextView) bindings[5];
        this.f = (ImageView) bindings[6];
        this.g = (ImageView) bindings[7];
        this.h = (ImageView) bindings[8];
        this.i = (ImageSwitcher) bindings[9];
        this.j = (ImageView) bindings[10];
        this.k = (LinearLayout) bindings[11];
        this.l = (LinearLayout) bindings[12];
        this.m = (LinearLayout) bindings[13];
        this.n = (TextView) bindings[14];
        this.o = (TextView) bindings[15];
        this.q = (TextView) bindings[16];
        this.s = (TextView) bindings[17];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 1 makes the first pass run even without setClick, which leaves the ten views with a
        // null listener until one is set.
        invalidateAll();
    }

    public void setClick(View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a setClick during this pass
            // sets the bit again and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) == 0L) {
            return;
        }
        View.OnClickListener click = mClick;
        // One listener serves all ten views and tells them apart by the View passed to onClick; f,
        // h, k, l, m, q and s are not in this list and get no listener here.
        for (View v : new View[]{a, b, c, d, e, g, i, j, n, o}) {
            v.setOnClickListener(click);
        }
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
            // The flags are assigned rather than OR-ed; executeBindings treats either bit alike.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is click, and any other id is reported as unhandled.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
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
        sViewsWithIds.put(R.id.btn_edit, 1);
        sViewsWithIds.put(R.id.btn_album, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
        sViewsWithIds.put(R.id.btn_share, 4);
        sViewsWithIds.put(R.id.btn_retake, 5);
        sViewsWithIds.put(R.id.iv_app_icon, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_qr_code, 8);
        sViewsWithIds.put(R.id.image_switcher, 9);
        sViewsWithIds.put(R.id.iv_switch, 10);
        sViewsWithIds.put(R.id.ll_qr_code, 11);
        sViewsWithIds.put(R.id.ll_save_photo, 12);
        sViewsWithIds.put(R.id.ll_tips_close, 13);
        sViewsWithIds.put(R.id.tv_from, 14);
        sViewsWithIds.put(R.id.tv_to, 15);
        sViewsWithIds.put(R.id.tv_sdk_name, 16);
        sViewsWithIds.put(R.id.tv_tips_change_pic, 17);
    }
}
