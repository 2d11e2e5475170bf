/*
 * Holds the views of the preview page as fields, handed in by a subclass constructor, and wires
 * one click listener to the four action keys. setClick stores the listener and sets it on edit,
 * delete, share and recognise at once; a null clears all four. The pager, the page number and the
 * badge get no listener here. The data-binding hooks do nothing: no variable is accepted, nothing
 * is observed and nothing is ever pending.
 */
package app.common.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * The page preview of a scan (RCMultipleImagePreviewFragment): the pager of pages, the page number,
 * the member badge and the four keys (edit, delete, share, recognise), which send their clicks to
 * the page (variable click).
 */
public abstract class TabBaseBinding extends ViewDataBinding {
    public final ViewPager viewpager;
    public final TextView pageNumText;
    public final View imgVip;
    public final View editButton;
    public final View deleteButton;
    public final View shareButton;
    public final View recognizeButton;
    /**
     * The last listener given to setClick, as getClick returns it; nothing else writes it.
     */
    @Nullable
    protected View.OnClickListener mClick;

    protected TabBaseBinding(DataBindingComponent component, View root, ViewPager viewpager, TextView pageNumText,
                             View imgVip, View editButton, View deleteButton, View shareButton, View recognizeButton) {
        super(component, root, 0);
        this.viewpager = viewpager;
        this.pageNumText = pageNumText;
        this.imgVip = imgVip;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.recognizeButton = recognizeButton;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        mClick = click;
        editButton.setOnClickListener(click);
        deleteButton.setOnClickListener(click);
        shareButton.setOnClickListener(click);
        recognizeButton.setOnClickListener(click);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for every id, so the click variable can only be set through setClick, not
        // through a generic setVariable call.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
