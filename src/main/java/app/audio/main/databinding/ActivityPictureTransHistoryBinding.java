/*
 * Gives typed access to the inflated history page's views. The data-binding runtime collects views
 * into an eight-slot array by id, and the private constructor casts each slot into a field,
 * grouping the four title-bar views into a TitleBar. Nothing is bound afterwards, so
 * invalidateAll, executeBindings and the other overrides do nothing and report no pending work.
 */
package app.audio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/activity_picture_trans_history (PictureTransHistoryActivity): the title bar,
 * the record list and the edit bar with its delete button. It has no variables; the activity sets
 * every listener itself.
 */
public class ActivityPictureTransHistoryBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the ids take slots 1 to
     * 7, and slot 0 holds the view whose tag the constructor clears. For example
     * R.id.recycler_view maps to slot 5, which the constructor reads into recyclerView.
     */
    public static final SparseIntArray sViewsWithIds;

    /** The title bar: back icon, edit-mode cancel text, title and select / select-all text. */
    public static final class TitleBar {
        public final ImageView leftIcon;
        public final TextView leftText;
        public final TextView titleText;
        public final TextView rightText;

        TitleBar(ImageView leftIcon, TextView leftText, TextView titleText, TextView rightText) {
            this.leftIcon = leftIcon;
            this.leftText = leftText;
            this.titleText = titleText;
            this.rightText = rightText;
        }
    }

    public final TitleBar layoutTitle;
    public final RecyclerView recyclerView;
    /** shown in edit mode */
    public final LinearLayout editBar;
    /** deletes the selected records */
    public final TextView actionButton;

    public ActivityPictureTransHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPictureTransHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutTitle = new TitleBar((ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        this.recyclerView = (RecyclerView) bindings[5];
        this.editBar = (LinearLayout) bindings[6];
        this.actionButton = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding once the tag on slot 0's view has been cleared.
        setRootTag(root);
        // invalidateAll is empty here, so this call changes nothing.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There are never bindings to run, since this layout has no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so any call reports the variable as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_icon, 1);
        sViewsWithIds.put(R.id.left_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.right_text, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.edit_bar, 6);
        sViewsWithIds.put(R.id.action_button, 7);
    }
}
