/*
 * Wires player-control views to a PlayerControlListener. setViewModel stores the listener, sets
 * bit 0 and schedules a rebind. executeBindings then fills cached callback objects with that
 * listener and hands them to ViewBinder.bindAction. The constructor maps a sixteen-slot view
 * array, passes the slots to the base binding and calls invalidateAll, so the first pass runs with
 * bit 1 set even before any model exists. dirtyFlags is read and cleared under the object's lock,
 * while the callbacks and the model are touched outside it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding4.ViewBinder;
import app.ui.listener2.PlayerControlListener;
import com.obrodex.audiototext.ui.view.CustomToggleButton;
import kotlin.jvm.functions.Function0;

/**
 * Binds seven control views to callbacks that forward to the PlayerControlListener view model. Each
 * callback runs one listener action.
 */
public class ViewHolderBinding extends ViewHolderBaseBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sparseIdIndex = new SparseIntArray();

    static {
        // Only slots 8 to 15 are assigned by view id here; slots 0 to 7 of the sixteen are not
        // listed in this map.
        sparseIdIndex.put(2131296703, 8);
        sparseIdIndex.put(2131298518, 9);
        sparseIdIndex.put(2131299054, 10);
        sparseIdIndex.put(2131297345, 11);
        sparseIdIndex.put(2131298723, 12);
        sparseIdIndex.put(2131298855, 13);
        sparseIdIndex.put(2131298238, 14);
        sparseIdIndex.put(2131297581, 15);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    // Bit 0: view model changed, bit 1: everything invalidated.
    public long dirtyFlags;

    /**
     * Each callback is created on the first pass that has a model and is reused afterwards. Later
     * passes only reassign its bean, so the same object goes to bindAction every time.
     */
    public ModelCallbackB callbackModelB;
    public ModelCallbackE callbackModelE;
    public ModelCallbackD callbackModelD;
    public ModelCallbackC callbackModelC;
    public ModelCallbackA callbackModelA;
    public ModelCallbackF callbackModelF;

    public ViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, bindingsOf(bindingComponent, view));
    }

    private ViewHolderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast reads a fixed slot of the mapped array. If the layout puts a view of another
        // type in that slot, construction fails with ClassCastException, while a slot left empty
        // arrives as null.
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[6],
                (RelativeLayout) bindings[8],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[11],
                (LinearLayout) bindings[15],
                (RecyclerView) bindings[14],
                (CustomToggleButton) bindings[9],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[13],
                (TextView) bindings[2],
                (LinearLayout) bindings[10]);
        // This value is overwritten by invalidateAll at the end of this constructor, which sets it
        // to 2.
        this.dirtyFlags = -1;
        // These seven views receive callbacks in executeBindings; each has its tag set to null
        // before the first pass.
        pauseView.setTag(null);
        startView.setTag(null);
        stopView.setTag(null);
        cancelView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        resumeView.setTag(null);
        seekView.setTag(null);
        secondStopView.setTag(null);
        // Records this binding on the root view, then invalidateAll queues the first
        // executeBindings.
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] bindingsOf(DataBindingComponent bindingComponent, View view) {
        // Sixteen slots cover indices 0 to 15, matching the highest index 15 in sparseIdIndex.
        return ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sparseIdIndex);
    }

    @Override
    public void setViewModel(@Nullable PlayerControlListener bean) {
        // The model is stored before the flag is raised, so once executeBindings sees bit 0 it
        // reads this model rather than an older one.
        this.viewModel = bean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses the same id 2 that setVariable matches, so property observers learn that the model
        // changed.
        notifyPropertyChanged(2);
        // This only schedules executeBindings, so several setter calls before the next pass
        // collapse into one.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setViewModel that arrives during
            // the pass then sets a fresh bit and triggers another pass instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayerControlListener bean = this.viewModel;
        ModelCallbackE bModelOnSeekToCallback = null;
        ModelCallbackD bModelPauseToCallback = null;
        ModelCallbackC bModelResumeToCallback = null;
        ModelCallbackB bModelToStopAndCallback = null;
        ModelCallbackA bModelOnCancelCallback = null;
        ModelCallbackF bModelStartToPlayCallback = null;

        // Mask 3 covers bit 0 and bit 1, and either means the callbacks must be rebuilt. For
        // example, after invalidateAll the flags are 2, 2 & 3 = 2, so with a model present all six
        // callbacks receive it. With a null model this block is skipped and the locals stay null.
        if ((dirtyFlags & 3) != 0 && bean != null) {
            // Reuses the cached callback when one exists; only its bean changes below.
            bModelStartToPlayCallback = callbackModelF;
            if (bModelStartToPlayCallback == null) {
                bModelStartToPlayCallback = new ModelCallbackF();
                callbackModelF = bModelStartToPlayCallback;
            }
            bModelStartToPlayCallback.bean = bean;

            bModelOnSeekToCallback = callbackModelE;
            if (bModelOnSeekToCallback == null) {
                bModelOnSeekToCallback = new ModelCallbackE();
                callbackModelE = bModelOnSeekToCallback;
            }
            bModelOnSeekToCallback.bean = bean;

            bModelPauseToCallback = callbackModelD;
            if (bModelPauseToCallback == null) {
                bModelPauseToCallback = new ModelCallbackD();
                callbackModelD = bModelPauseToCallback;
            }
            bModelPauseToCallback.bean = bean;

            bModelResumeToCallback = callbackModelC;
            if (bModelResumeToCallback == null) {
                bModelResumeToCallback = new ModelCallbackC();
                callbackModelC = bModelResumeToCallback;
            }
            bModelResumeToCallback.bean = bean;

            bModelToStopAndCallback = callbackModelB;
            if (bModelToStopAndCallback == null) {
                bModelToStopAndCallback = new ModelCallbackB();
                callbackModelB = bModelToStopAndCallback;
            }
            bModelToStopAndCallback.bean = bean;

            bModelOnCancelCallback = callbackModelA;
            if (bModelOnCancelCallback == null) {
                bModelOnCancelCallback = new ModelCallbackA();
                callbackModelA = bModelOnCancelCallback;
            }
            bModelOnCancelCallback.bean = bean;
        }

        // This block runs even when the model is null, in which case each view is given a null
        // callback.
        if ((dirtyFlags & 3) != 0) {
            // Binding by what invoke calls: pauseView gets onPause, startView onStart, stopView
            // onStop, cancelView onCancel, resumeView onResume and seekView onSeek.
            ViewBinder.bindAction(this.pauseView, bModelStartToPlayCallback);

            ViewBinder.bindAction(this.startView, bModelResumeToCallback);

            ViewBinder.bindAction(this.stopView, bModelToStopAndCallback);

            ViewBinder.bindAction(this.cancelView, bModelOnCancelCallback);

            ViewBinder.bindAction(this.resumeView, bModelPauseToCallback);

            ViewBinder.bindAction(this.seekView, bModelOnSeekToCallback);

            // secondStopView shares stopView's ModelCallbackB instance, so both call onStop on the
            // same model.
            ViewBinder.bindAction(this.secondStopView, bModelToStopAndCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 set during construction, reports pending work.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set by assignment, not OR, so a pending bit 0 is replaced.
            // executeBindings treats both bits alike, so the next pass does the same work either
            // way.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. A non-null value of another type makes the cast throw
        // ClassCastException, and any other id returns false without storing anything.
        if (2 == variableId) {
            setViewModel((PlayerControlListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    /**
     * Each ModelCallback class holds a listener in bean and, on invoke, calls one listener method
     * and returns null as the Function0 result. executeBindings assigns bean right after creating
     * each instance. This one calls onCancel and is bound to cancelView.
     */
    public static class ModelCallbackA implements Function0 {
        public PlayerControlListener bean;

        @Override
        public Object invoke() {
            this.bean.onCancel();
            return null;
        }
    }

    /**
     * Calls onStop; a single instance serves both stopView and secondStopView.
     */
    public static class ModelCallbackB implements Function0 {
        public PlayerControlListener bean;

        @Override
        public Object invoke() {
            this.bean.onStop();
            return null;
        }
    }

    /**
     * Calls onStart and is bound to startView.
     */
    public static class ModelCallbackC implements Function0 {
        public PlayerControlListener bean;

        @Override
        public Object invoke() {
            this.bean.onStart();
            return null;
        }
    }

    /**
     * Calls onResume and is bound to resumeView.
     */
    public static class ModelCallbackD implements Function0 {
        public PlayerControlListener bean;

        @Override
        public Object invoke() {
            this.bean.onResume();
            return null;
        }
    }

    /**
     * Calls onSeek and is bound to seekView.
     */
    public static class ModelCallbackE implements Function0 {
        public PlayerControlListener bean;

        @Override
        public Object invoke() {
            this.bean.onSeek();
            return null;
        }
    }

    /**
     * Calls onPause and is bound to pauseView.
     */
    public static class ModelCallbackF implements Function0 {
        public PlayerControlListener bean;

        @Override
        public Object invoke() {
            this.bean.onPause();
            return null;
        }
    }
}
