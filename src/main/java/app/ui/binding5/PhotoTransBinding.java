/*
 * Looks up the photo page's fourteen views by id and passes them to ItemImageTextBinding's
 * positional constructor, with null in the three slots this layout has no view for. Each id's slot
 * is its index in ORDER plus one, so ORDER and the casts in the private constructor must change
 * together. setClick is the only call that does anything: it stores the listener and sets it on
 * eight views. The binding hooks are empty, so nothing is ever rebound or pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.hd.trans.widgets.ImageTextView;
import com.obrodex.audiototext.R;

/** Binding of layout/fragment_photo_trans (PhotoTransFragment, the photo-reading camera page). */
public class PhotoTransBinding extends ItemImageTextBinding {
    private static final SparseIntArray IDS = new SparseIntArray();
    /**
     * Index i gets slot i + 1, so icon_text is slot 1 and title_text is slot 14.
     */
    private static final int[] ORDER = {R.id.icon_text, R.id.left_icon, R.id.title, R.id.action_text, R.id.camera,
            R.id.card_view, R.id.right_icon, R.id.close_icon, R.id.middle_layout, R.id.left_layout, R.id.right_layout,
            R.id.title_layout, R.id.message, R.id.title_text};

    static {
        for (int i = 0; i < ORDER.length; i++) IDS.put(ORDER[i], i + 1);
    }

    public PhotoTransBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // The size, ORDER.length + 1, is 15, so slot 14 is the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, ORDER.length + 1, null, IDS));
    }

    private PhotoTransBinding(DataBindingComponent component, View root, Object[] v) {
        // The three null arguments fill parent parameters this layout has no view for. Shifting
        // any argument would put a view in the wrong field or throw ClassCastException at the
        // cast.
        super(component, root, 0, (ImageTextView) v[1], (ImageView) v[2], (AppCompatTextView) v[3], (ImageTextView) v[4],
                (FrameLayout) v[5], (CardView) v[6], null, null, (AppCompatImageView) v[7], (ImageView) v[8], null,
                (LinearLayout) v[9], (LinearLayout) v[10], (LinearLayout) v[11], (RelativeLayout) v[12], (TextView) v[13],
                (TextView) v[14]);
        setRootTag(root);
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        this.click = click;
        // Each listed view must have been found in the layout, or setOnClickListener throws
        // NullPointerException. Passing null clears the listener on all eight.
        for (View target : new View[]{leftIcon, titleText, cardView, iconText, closeIcon, leftLayout, rightLayout, actionText}) {
            target.setOnClickListener(click);
        }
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
