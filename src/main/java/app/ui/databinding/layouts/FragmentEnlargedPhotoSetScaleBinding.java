/*
 * Binds the enlarged-photo scale page. Views are found once by ID and handed to ListPageBinding3,
 * with null in the slots this class does not fill. setTitle and setClickListener are the only live
 * hooks; they write straight to the views, since the layout has no variables to bind later.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding5.ListPageBinding3;
import app.ui.binding5.TitleBarView;

import com.obrodex.audiototext.R;

/**
 * fragment_enlarged_photo_set_scale bound (EnlargedPhotoSetScaleFragment): the title bar, the picture,
 * its size, the scale list and the confirm button, which shows the title.
 */
public class FragmentEnlargedPhotoSetScaleBinding extends ListPageBinding3 {
    /**
     * Gives each ID a slot for mapBindings, 1 to 5 in this order. Slot 0 is the root, so 6 slots
     * in all.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.title_view, 1);
        IDS.put(R.id.icon_view, 2);
        IDS.put(R.id.header_view, 3);
        IDS.put(R.id.list_view, 4);
        IDS.put(R.id.empty_view, 5);
    }

    public FragmentEnlargedPhotoSetScaleBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, IDS));
    }

    private FragmentEnlargedPhotoSetScaleBinding(DataBindingComponent component, View root, Object[] v) {
        // The argument order follows ListPageBinding3's constructor, and each null leaves that
        // base-class view slot empty.
        super(component, root, 0, (AppCompatTextView) v[1], (AppCompatImageView) v[2], (TitleBarView) v[3], null, null,
                (RecyclerView) v[4], (AppCompatTextView) v[5], null);
        setRootTag(root);
    }

    @Override
    public void setTitle(String title) {
        // Keeps the base class's title field in step with the text the confirm button shows.
        this.title = title;
        titleView.setText(title);
    }

    /** Back and confirm go to the page's clicks. */
    @Override
    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        // Back and confirm share one listener. An OnClickListener receives the clicked View, so it
        // can tell the two apart.
        headerView.getBackView().setOnClickListener(listener);
        titleView.setOnClickListener(listener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
