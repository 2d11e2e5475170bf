/*
 * Maps the dictionary word popup's ten view ids to slots 1 through 10 and passes the found views
 * to PlayerBinding2 in slot order. In that order come two image-text buttons, the voice player, a
 * divider, the content layout, the triangle and four text views. The layout has no variables, so
 * dirtyFlags only records whether a rebind is pending. invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.view.ImageTextView;

import io.github.florent37.shapeofview.shapes.TriangleView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * pop_trans_dict bound: the word popup of the dictionary page.
 */
public class PopTransDictBindingImpl extends PlayerBinding2 {
    /**
     * Each value is the index the private constructor reads from the mapBindings array; slot 0 is
     * never read.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.left_button, 1);
        viewIdMap.put(R.id.right_button, 2);
        viewIdMap.put(R.id.voice_player, 3);
        viewIdMap.put(R.id.divider, 4);
        viewIdMap.put(R.id.content_layout, 5);
        viewIdMap.put(R.id.triangle, 6);
        viewIdMap.put(R.id.first_text, 7);
        viewIdMap.put(R.id.second_text, 8);
        viewIdMap.put(R.id.third_text, 9);
        viewIdMap.put(R.id.fourth_text, 10);
    }

    /**
     * -1 sets every bit, so the binding reads as pending from the start. The constructor's
     * invalidateAll narrows it to 1, and the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public PopTransDictBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 11 is the largest slot, 10, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    private PopTransDictBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        // Each cast must match the view's type in the layout. For example, triangle must be a
        // TriangleView, or construction throws ClassCastException.
        super(bindingComponent, view, 0, (ImageTextView) v[1], (ImageTextView) v[2], (VoicePlayView) v[3], (View) v[4], (RelativeLayout) v[5], (TriangleView) v[6], (TextView) v[7], (TextView) v[8], (TextView) v[9], (TextView) v[10]);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Written under the monitor that hasPendingBindings reads and executeBindings clears, so a
        // concurrent check sees either the old value or the new one.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
