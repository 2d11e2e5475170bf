/*
 * Holds the views of the image conversion result page, found once by mapping view ids to array
 * slots, and wires one click listener and one title string to them. The setters write straight
 * into the views, so nothing is deferred and the binding lifecycle overrides do no work.
 */
package app.main.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** fragment_image_convert_result bound (ImageConvertResultFragment): title bar, result line, continue button. */
public class ImageConvertResultBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 4 here must
     * match the casts in the private constructor, and slot 0 is not read.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.iv_back, 1);
        IDS.put(R.id.tv_title, 2);
        IDS.put(R.id.tv_subtitle, 3);
        IDS.put(R.id.tv_continue, 4);
    }

    /** The title bar: its back button and title. */
    public static final class TitleBar {
        public final ImageView ivBack;
        public final TextView tvTitle;

        TitleBar(ImageView ivBack, TextView tvTitle) {
            this.ivBack = ivBack;
            this.tvTitle = tvTitle;
        }
    }

    public final TitleBar titleBar;
    public final TextView tvSubtitle;
    public final TextView tvContinue;
    private View.OnClickListener listener;
    private String title;

    public ImageConvertResultBinding(DataBindingComponent component, View root) {
        // Five slots: the four mapped views plus slot 0.
        this(component, root, mapBindings(component, root, 5, null, IDS));
    }

    private ImageConvertResultBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        // The title bar's two views come from slots 1 and 2. If the layout has views of other
        // types there, this fails with a ClassCastException.
        titleBar = new TitleBar((ImageView) v[1], (TextView) v[2]);
        tvSubtitle = (TextView) v[3];
        tvContinue = (TextView) v[4];
        setRootTag(root);
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    /** Back and continue go to the page's clicks. */
    public void setListener(View.OnClickListener listener) {
        // The same listener goes to both back and continue, so it must tell them apart by view id.
        // Passing null removes both click handlers.
        this.listener = listener;
        titleBar.ivBack.setOnClickListener(listener);
        tvContinue.setOnClickListener(listener);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        titleBar.tvTitle.setText(title);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields and setVariable accepts no variable,
        // so the title and listener can be set only through their setters.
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
