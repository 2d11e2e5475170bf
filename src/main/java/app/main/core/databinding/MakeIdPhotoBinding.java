/*
 * Collects the made-photo page's eight views from one mapBindings pass and offers two write-only
 * setters that push a title and a click listener straight into them. Neither value is kept, so
 * there are no getters and the rebinding overrides have nothing to redo.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/**
 * fragment_make_id_photo bound (the made ID photo): the title bar (back button, title), the photo,
 * the spec's name and sizes, the background colour list and the confirm button. Variables: title
 * and the listener, which the back and confirm buttons report to.
 */
public class MakeIdPhotoBinding extends ViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Array position i becomes slot i + 1, giving back_button slot 1 through confirm_button
        // slot 8. The private constructor reads the slots in this order.
        int[] ids = {R.id.back_button, R.id.title_text, R.id.photo_view, R.id.name_text, R.id.size_mm_text,
                R.id.size_px_text, R.id.color_list, R.id.confirm_button};
        for (int i = 0; i < ids.length; i++) viewIdMap.put(ids[i], i + 1);
    }

    /** The title bar. */
    public static final class TitleBar {
        public final View backButton;
        public final TextView titleText;

        TitleBar(View backButton, TextView titleText) {
            this.backButton = backButton;
            this.titleText = titleText;
        }
    }

    public final TitleBar titleBar;
    public final ImageView photoView;
    public final TextView nameText;
    public final TextView sizeMmText;
    public final TextView sizePxText;
    public final RecyclerView colorList;
    public final View confirmButton;

    public MakeIdPhotoBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: eight ids and slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private MakeIdPhotoBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        // Slots 1 and 2 feed the title bar. The back button is kept as a plain View, and only
        // title_text must be a TextView.
        titleBar = new TitleBar((View) v[1], (TextView) v[2]);
        photoView = (ImageView) v[3];
        nameText = (TextView) v[4];
        sizeMmText = (TextView) v[5];
        sizePxText = (TextView) v[6];
        colorList = (RecyclerView) v[7];
        confirmButton = (View) v[8];
        setRootTag(view);
    }

    public void setTitle(String title) {
        // Writes the text at once. Nothing is stored, so calling again just replaces what is
        // shown.
        titleBar.titleText.setText(title);
    }

    public void setListener(View.OnClickListener listener) {
        // Both buttons get the same listener, so it has to check the view id. A later call
        // replaces both handlers, and null removes them.
        titleBar.backButton.setOnClickListener(listener);
        confirmButton.setOnClickListener(listener);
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
