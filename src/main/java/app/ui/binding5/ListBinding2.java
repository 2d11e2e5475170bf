/*
 * Binds a layout whose nine tagged views share one click listener held in the inherited mClick
 * field. setClick stores the listener, marks bit 0x1 dirty and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock and, if
 * either bit is set, assigns the listener to all nine views. The constructor maps a fifteen-slot
 * array, passes fourteen views to the base by position, and clears tags before registering on the
 * root.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.layout.BgLinearLayout;

public class ListBinding2 extends ListBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only slots 10 to 14 come from ids. Slots 1 to 9 and the root at slot 0 are found through
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.mode_text, 10);
        sViewsWithIds.put(R.id.delete_bg, 11);
        sViewsWithIds.put(R.id.btn_delete, 12);
        sViewsWithIds.put(R.id.select, 13);
        sViewsWithIds.put(R.id.copy, 14);
    }

    public final LinearLayout root;
    public long dirtyFlags = -1;

    public ListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[12]
                , (ImageView) bindings[2]
                , (ImageView) bindings[14]
                , (BgLinearLayout) bindings[10]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (VoicePlayView) bindings[9]
        );

        // These are the nine views that later receive the click listener; their binding tags are
        // removed once mapping is done.
        this.closeBtn.setTag(null);
        this.shareBtn.setTag(null);
        this.copyBtn.setTag(null);
        this.originalText.setTag(null);
        this.translatedText.setTag(null);
        this.exchangeBtn.setTag(null);
        this.fromLanguageBtn.setTag(null);
        this.toLanguageBtn.setTag(null);

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.voicePlay.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and its value is cast to a click listener. Any other id
        // returns false, and a value of another type throws ClassCastException.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // The flag is set inside the lock and the rebind is requested outside it, so the next
            // executeBindings sees bit 0x1 and applies the new listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: after construction the flags are 0x2, and setClick makes them 0x3. This pass
        // copies 0x3 and resets the field to 0; since 0x3 & 0x3 is non-zero, it sets the listener,
        // which may be null, on every view.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x3L) != 0) {
            this.closeBtn.setOnClickListener(click);
            this.shareBtn.setOnClickListener(click);
            this.copyBtn.setOnClickListener(click);
            this.originalText.setOnClickListener(click);
            this.translatedText.setOnClickListener(click);
            this.exchangeBtn.setOnClickListener(click);
            this.fromLanguageBtn.setOnClickListener(click);
            this.toLanguageBtn.setOnClickListener(click);
            this.voicePlay.setOnClickListener(click);
        }
    }

}
