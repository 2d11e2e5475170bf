/*
 * Holds the views of the picture processing home page, found through IDS, with the back button and
 * title grouped in a TitleBar. Nothing goes through the rebind cycle: setEvent and setTitle store
 * their value and apply it to the views at once. That is why executeBindings is empty and
 * hasPendingBindings is always false. mapBindings fills twelve slots, with the root in slot 0.
 */
package app.ocr.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.ComparisonImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * fragment_picture_processing_home bound (PictureProcessingHomeFragment): title bar, the
 * before/after view, the two example cards with their check marks, the tip picture and the choose
 * button.
 */
public class GeneralOcrActBinding extends ViewDataBinding {
    /**
     * Each slot number must match the cast in the private constructor; slots 1 and 2 become the
     * TitleBar.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.iv_back, 1);
        IDS.put(R.id.tv_title, 2);
        IDS.put(R.id.compare_view, 3);
        IDS.put(R.id.card_example1, 4);
        IDS.put(R.id.iv_example1, 5);
        IDS.put(R.id.iv_checked1, 6);
        IDS.put(R.id.card_example2, 7);
        IDS.put(R.id.iv_example2, 8);
        IDS.put(R.id.iv_checked2, 9);
        IDS.put(R.id.iv_tip, 10);
        IDS.put(R.id.tv_choose, 11);
    }

    /** The title bar: its back button and title. */
    public static final class TitleBar {
        public final ImageView ivBack;
        public final TextView tvTitle;

        /**
         * Package-private, so only code in this package, such as this binding's constructor,
         * builds a TitleBar.
         */
        TitleBar(ImageView ivBack, TextView tvTitle) {
            this.ivBack = ivBack;
            this.tvTitle = tvTitle;
        }
    }

    public final TitleBar titleBar;
    public final ComparisonImageView compareView;
    public final RoundRectView cardExample1;
    public final ImageView ivExample1;
    public final ImageView ivChecked1;
    public final RoundRectView cardExample2;
    public final ImageView ivExample2;
    public final ImageView ivChecked2;
    public final ImageView ivTip;
    public final TextView tvChoose;
    private View.OnClickListener event;
    private String title;

    public GeneralOcrActBinding(DataBindingComponent component, View root) {
        // 12 slots: the eleven ids plus the root.
        this(component, root, mapBindings(component, root, 12, null, IDS));
    }

    private GeneralOcrActBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        titleBar = new TitleBar((ImageView) v[1], (TextView) v[2]);
        compareView = (ComparisonImageView) v[3];
        cardExample1 = (RoundRectView) v[4];
        ivExample1 = (ImageView) v[5];
        ivChecked1 = (ImageView) v[6];
        cardExample2 = (RoundRectView) v[7];
        ivExample2 = (ImageView) v[8];
        ivChecked2 = (ImageView) v[9];
        ivTip = (ImageView) v[10];
        tvChoose = (TextView) v[11];
        setRootTag(root);
    }

    public View.OnClickListener getEvent() {
        return event;
    }

    /** Back, the two examples and choose go to the page's clicks. */
    public void setEvent(View.OnClickListener event) {
        this.event = event;
        // Only these four views get the listener. The cards, check marks, tip picture and
        // before/after view get none, and a null event removes the listener from all four.
        for (View view : new View[]{titleBar.ivBack, ivExample1, ivExample2, tvChoose}) {
            view.setOnClickListener(event);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Applied at once. getTitle returns the stored value even if the text view is changed
        // elsewhere.
        titleBar.tvTitle.setText(title);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // setEvent and setTitle are reached only by calling them directly; a generic setVariable
        // call binds nothing.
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
