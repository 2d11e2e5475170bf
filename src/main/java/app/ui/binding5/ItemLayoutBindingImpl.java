/*
 * Finds the ID photo result page's views by id, passes nine of them to ItemLayoutBinding and keeps
 * page_title for itself. setTitle and setClickListener write straight to the views instead of
 * going through executeBindings, which does nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * activity_id_photo_result bound (the ID photo preview): the title shows in the header; the click
 * listener hears the title bar's back icon, the home icon (leftIcon) and the save button (titleText).
 */
public class ItemLayoutBindingImpl extends ItemLayoutBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id's slot is its index plus 1, so title_text gets 1 and page_title gets 9; with
        // slot 0 for the root that makes the 10 slots below. The casts in the private constructor
        // depend on this order, so inserting an id shifts every later slot.
        int[] ids = {R.id.title_text, R.id.show_answer_btn, R.id.left_icon, R.id.right_icon, R.id.close_icon,
                R.id.header_layout, R.id.title_bar, R.id.subtitle_text, R.id.page_title};
        for (int i = 0; i < ids.length; i++) viewIdMap.put(ids[i], i + 1);
    }

    private final TextView pageTitle;

    public ItemLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private ItemLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0, (AppCompatTextView) v[1], (RoundRectView) v[2], (AppCompatImageView) v[3],
                (AppCompatImageView) v[4], (AppCompatImageView) v[5], (RelativeLayout) v[6], (TitleBarView) v[7],
                (AppCompatTextView) v[8]);
        // Slot 9 is page_title, the view setTitle writes to.
        pageTitle = (TextView) v[9];
        setRootTag(view);
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
        // The text appears at once, with no rebind; call it on the main thread.
        pageTitle.setText(title);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        // One listener serves three views, so it must tell them apart by the clicked view; passing
        // null removes all three listeners.
        for (View button : new View[]{titleBar.getBackView(), leftIcon, titleText}) button.setOnClickListener(clickListener);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
