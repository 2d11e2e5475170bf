/*
 * Binds a title bar layout. The constructor reads views into eleven slots and passes all of them,
 * slot 0 included, to the phrase item base binding, so this class keeps no view field of its own.
 * After that it clears the titleBar tag, links itself to the root and schedules a pass. With no
 * variables or expressions, each pass only resets the single dirty bit.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;
import com.obrodex.audiototext.ui.view.VoicePlayView;

public class TitleBarBinding3 extends PhraseItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298174, 1);
        // Unlike the other entries, this one uses a named id from an imported R class, so slot 2
        // follows that id wherever it is defined.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131297249, 3);
        sViewsWithIds.put(2131297281, 4);
        sViewsWithIds.put(2131298092, 5);
        sViewsWithIds.put(2131298745, 6);
        sViewsWithIds.put(2131298880, 7);
        sViewsWithIds.put(2131296899, 8);
        sViewsWithIds.put(2131299103, 9);
        sViewsWithIds.put(2131298379, 10);
    }

    public TitleBarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10; slot 0 is not in the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TitleBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, with the voice play view last. Each
        // cast must match the view held in that slot.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (View) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (VoicePlayView) bindings[9]
        );
        // the root layout is held by the base binding
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the bits, so hasPendingBindings is false afterwards until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
