/*
 * Maps the preview page's six views into slots through IDS and mapBindings. It keeps two values,
 * the click handler and the description, as plain fields whose setters also push them onto the
 * views at once. The data-binding overrides are empty, so nothing waits for a binding pass and
 * setVariable refuses every id.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * fragment_enlarged_photo_preview bound (EnlargedPhotoPreviewFragment): the toolbar (back, the
 * description as title), the enlarged picture, the original and output sizes, and the save button.
 */
public class FragmentEnlargedPhotoPreviewBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        // Slots 1 to 6 match the casts in the private constructor. Seven slots are mapped, so
        // index 6 is in range.
        IDS.put(R.id.back_button, 1);
        IDS.put(R.id.title_text, 2);
        IDS.put(R.id.image_view, 3);
        IDS.put(R.id.original_size_text, 4);
        IDS.put(R.id.output_size_text, 5);
        IDS.put(R.id.action_button, 6);
    }

    /** The included toolbar. */
    public static final class Toolbar {
        public final ImageView backButton;
        public final TextView titleText;

        Toolbar(ImageView backButton, TextView titleText) {
            this.backButton = backButton;
            this.titleText = titleText;
        }
    }

    public final Toolbar toolbar;
    public final ImageView imageView;
    public final TextView originalSizeText;
    public final TextView outputSizeText;
    public final TextView actionButton;

    public FragmentEnlargedPhotoPreviewBinding(DataBindingComponent component, View root) {
        // Maps the view tree first and hands the slot array to the private constructor, because
        // the final fields can only be assigned there.
        this(component, root, mapBindings(component, root, 7, null, IDS));
    }

    private FragmentEnlargedPhotoPreviewBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        // back_button and title_text go into the nested Toolbar holder; the other views go
        // straight into fields. A cast throws ClassCastException if the layout's view type
        // differs.
        toolbar = new Toolbar((ImageView) v[1], (TextView) v[2]);
        imageView = (ImageView) v[3];
        originalSizeText = (TextView) v[4];
        outputSizeText = (TextView) v[5];
        actionButton = (TextView) v[6];
        setRootTag(root);
    }

    private View.OnClickListener clickHandler;
    private String description;

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    /** Back and save go to the page's clicks. */
    public void setClickHandler(View.OnClickListener handler) {
        // Stores the handler for getClickHandler and sets it on back and save at once. Passing
        // null removes both listeners.
        clickHandler = handler;
        toolbar.backButton.setOnClickListener(handler);
        actionButton.setOnClickListener(handler);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        // The title changes immediately. getDescription returns the last value set, or null before
        // any call.
        toolbar.titleText.setText(description);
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
