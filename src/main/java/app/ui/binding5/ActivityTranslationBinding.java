/*
 * Wraps the player screen layout. The constructor finds 35 views once and passes them to
 * PlayerScreenBinding, and the only bindable variable, a click listener, is pushed onto eight of
 * those views. State lives in mDirtyFlags: bit 0x1 means the listener changed and bit 0x2 means a
 * full refresh was requested. setClick and invalidateAll set bits and schedule a rebind, and
 * executeBindings later reads the bits, clears them and acts on them. setVariable routes variable
 * id 1 to setClick, and the same id is announced as the changed property.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.ChildViewPager;
import com.obrodex.audiototext.ui.view.CircleDragSeekBar;
import com.obrodex.audiototext.ui.view.CustomToggleButton;
import com.obrodex.audiototext.ui.view.CustomVideoPlayer;
import com.obrodex.audiototext.ui.view.SuperFileView2;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class ActivityTranslationBinding extends PlayerScreenBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; this table fills slots 9 to
     * 34, slot 0 is the root, and slots 1 to 8 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a pass would apply everything; the constructor then narrows it to 0x2
     * through invalidateAll, which still matches the 0x3 test in executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_scrubber_element, 9);
        sViewsWithIds.put(R.id.chronometer, 10);
        sViewsWithIds.put(R.id.view_flipper, 11);
        sViewsWithIds.put(R.id.video_surface, 12);
        sViewsWithIds.put(R.id.taskCompleted, 13);
        sViewsWithIds.put(R.id.messageSent, 14);
        sViewsWithIds.put(R.id.note_layout, 15);
        sViewsWithIds.put(R.id.native_audio_progress_bar, 16);
        sViewsWithIds.put(R.id.check_native_audio, 17);
        sViewsWithIds.put(R.id.status, 18);
        sViewsWithIds.put(R.id.succeed, 19);
        sViewsWithIds.put(R.id.native_audio_localized_file_name, 20);
        sViewsWithIds.put(R.id.voice_video_content_wrapper, 21);
        sViewsWithIds.put(R.id.lastTaskCompleted, 22);
        sViewsWithIds.put(R.id.lastMessageSent, 23);
        sViewsWithIds.put(R.id.lastStatusSucceed, 24);
        sViewsWithIds.put(R.id.last_status, 25);
        sViewsWithIds.put(R.id.audio_artwork, 26);
        sViewsWithIds.put(R.id.played_progress, 27);
        sViewsWithIds.put(R.id.playAudio, 28);
        sViewsWithIds.put(R.id.lastFinishStatus, 29);
        sViewsWithIds.put(R.id.lastResult, 30);
        sViewsWithIds.put(R.id.bottomSeek, 31);
        sViewsWithIds.put(R.id.finishStatus, 32);
        sViewsWithIds.put(R.id.despair, 33);
        sViewsWithIds.put(R.id.result, 34);
    }

    public ActivityTranslationBinding(DataBindingComponent.ComponentBinder bindingComponent, View root) {
        // 35 is the slot count (0 through 34), so it must stay one above the highest index in
        // sViewsWithIds; null means the layout has no included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }

    // Views are looked up once and handed over here.
    private ActivityTranslationBinding(DataBindingComponent.ComponentBinder bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds which superclass parameter, so a layout change that moves
        // a view must update the index here. The 0 tells the base class there are no observed
        // fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (LinearLayout) bindings[5],
                (AppCompatImageView) bindings[29], (AppCompatImageView) bindings[28], (LinearLayout) bindings[7],
                (LinearLayout) bindings[8], (CircleDragSeekBar) bindings[26], (ConstraintLayout) bindings[9],
                (TextView) bindings[31], (ImageView) bindings[34], (AppCompatEditText) bindings[15],
                (FrameLayout) bindings[11], (FrameLayout) bindings[20], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[17], (LinearLayout) bindings[25],
                (LottieAnimationView) bindings[27], (RoundRectView) bindings[21], (RoundRectView) bindings[23],
                (RecyclerView) bindings[13], (ScrollView) bindings[14], (SeekBar) bindings[30],
                (SuperFileView2) bindings[12], (CustomToggleButton) bindings[10], (TextView) bindings[32],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[4], (TextView) bindings[24],
                (AppCompatTextView) bindings[19], (TextView) bindings[2], (CustomVideoPlayer) bindings[33],
                (LinearLayout) bindings[16], (ChildViewPager) bindings[22]);
        // These views carried tags only so mapBindings could find them; clearing each tag leaves
        // the view's tag unused once mapping is done.
        mboundView1.setTag(null);
        mboundView2.setTag(null);
        mboundView3.setTag(null);
        mboundView4.setTag(null);
        mboundView5.setTag(null);
        mboundView6.setTag(null);
        mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        speed.setTag(null);
        fullscreenToggle.setTag(null);
        // Links the root view back to this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // Schedules the first pass with bit 0x2 set, so the listener is applied once even before
        // setClick is called; until then that value is null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Reading and zeroing the flags under the lock means a setClick that lands after this
        // point sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.click;

        // 0x3 covers both causes: after setClick the flags hold 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they hold 0x2, and 0x2 & 0x3 = 2. Either way all eight views get the same
        // listener, null included.
        if ((dirty & 0x3L) != 0L) {
            mboundView1.setOnClickListener(listener);
            mboundView2.setOnClickListener(listener);
            mboundView3.setOnClickListener(listener);
            mboundView4.setOnClickListener(listener);
            mboundView5.setOnClickListener(listener);
            mboundView6.setOnClickListener(listener);
            speed.setOnClickListener(listener);
            fullscreenToggle.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and true again after any
            // setter or invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; bit 0x2 alone still makes
            // executeBindings apply the current listener.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // No observed fields were registered, so no change is ever reported here.
        return false;
    }

    @Override
    public void setClick(View.OnClickListener listener) {
        // The field is written before the flag, so the pass that sees bit 0x1 reads the new
        // listener.
        this.click = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id accepted by setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Only variable id 1 is known; any other id returns false and leaves the binding
        // unchanged, and a value that is not a View.OnClickListener throws ClassCastException.
        if (1 == variableId) {
            setClick((View.OnClickListener) value);
        } else {
            result = false;
        }
        return result;
    }
}
