/*
 * Binds the multi-page crop screen, finding twenty-two views by id and exposing them as final
 * fields. setClick wires one listener to nine of them at once. There are no variables, so the
 * other binding hooks are empty and no rebind is ever pending; a listener set through setClick
 * stays until setClick is called again.
 */
package app.ui.binding5;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obrodex.audiototext.R;

/** fragment_crop_more bound (CropMoreFragment): the pages, their tools and the confirm button. */
public class CropMoreBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 to 22 of the array that mapBindings fills, which is why it is sized 23.
     * Each number must match the index read in the private constructor.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.cl_content, 1);
        IDS.put(R.id.crop_container, 2);
        IDS.put(R.id.vp_crop_more, 3);
        IDS.put(R.id.view_add_cover, 4);
        IDS.put(R.id.btn_back, 5);
        IDS.put(R.id.tv_page_index, 6);
        IDS.put(R.id.ll_lang, 7);
        IDS.put(R.id.tv_lang, 8);
        IDS.put(R.id.layout_panel, 9);
        IDS.put(R.id.scroll_view, 10);
        IDS.put(R.id.item_layout, 11);
        IDS.put(R.id.btn_crop, 12);
        IDS.put(R.id.btn_rotate_left, 13);
        IDS.put(R.id.btn_rotate_right, 14);
        IDS.put(R.id.btn_filter, 15);
        IDS.put(R.id.btn_retake, 16);
        IDS.put(R.id.btn_delete, 17);
        IDS.put(R.id.iv_more, 18);
        IDS.put(R.id.tv_more, 19);
        IDS.put(R.id.layout_add_image, 20);
        IDS.put(R.id.btn_confirm, 21);
        IDS.put(R.id.tv_confirm, 22);
    }

    /**
     * Most fields are typed as plain View, so callers must cast them to use widget-specific
     * methods. vpCropMore, itemLayout and the text and image views keep their narrower types.
     */
    public final android.view.View clContent;
    public final android.view.View cropContainer;
    public final com.obrodex.audiototext.ui.view.ChildViewPager vpCropMore;
    public final android.view.View viewAddCover;
    public final android.view.View btnBack;
    public final android.widget.TextView tvPageIndex;
    public final android.view.View llLang;
    public final android.widget.TextView tvLang;
    public final android.view.View layoutPanel;
    public final android.view.View scrollView;
    public final android.view.ViewGroup itemLayout;
    public final android.view.View btnCrop;
    public final android.view.View btnRotateLeft;
    public final android.view.View btnRotateRight;
    public final android.view.View btnFilter;
    public final android.view.View btnRetake;
    public final android.view.View btnDelete;
    public final android.widget.ImageView ivMore;
    public final android.widget.TextView tvMore;
    public final android.view.View layoutAddImage;
    public final android.view.View btnConfirm;
    public final android.widget.TextView tvConfirm;

    public CropMoreBinding(DataBindingComponent component, View root) {
        // A new layout view needs an id entry, a larger array size and a matching read in the
        // private constructor; otherwise its field reads a wrong or null slot.
        this(component, root, mapBindings(component, root, 23, null, IDS));
    }

    private CropMoreBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        // Each cast must match the view class in the layout, or a ClassCastException is thrown
        // during construction.
        clContent = (android.view.View) v[1];
        cropContainer = (android.view.View) v[2];
        vpCropMore = (com.obrodex.audiototext.ui.view.ChildViewPager) v[3];
        viewAddCover = (android.view.View) v[4];
        btnBack = (android.view.View) v[5];
        tvPageIndex = (android.widget.TextView) v[6];
        llLang = (android.view.View) v[7];
        tvLang = (android.widget.TextView) v[8];
        layoutPanel = (android.view.View) v[9];
        scrollView = (android.view.View) v[10];
        itemLayout = (android.view.ViewGroup) v[11];
        btnCrop = (android.view.View) v[12];
        btnRotateLeft = (android.view.View) v[13];
        btnRotateRight = (android.view.View) v[14];
        btnFilter = (android.view.View) v[15];
        btnRetake = (android.view.View) v[16];
        btnDelete = (android.view.View) v[17];
        ivMore = (android.widget.ImageView) v[18];
        tvMore = (android.widget.TextView) v[19];
        layoutAddImage = (android.view.View) v[20];
        btnConfirm = (android.view.View) v[21];
        tvConfirm = (android.widget.TextView) v[22];
        // Tags the root with this binding so it can be found from the view; nothing is invalidated
        // because nothing is bound.
        setRootTag(root);
    }

    /** The listener of the page's buttons. */
    public void setClick(@Nullable View.OnClickListener click) {
        // Applied at once rather than in executeBindings. ivMore, tvMore, layoutAddImage,
        // viewAddCover and the other unlisted views get no listener, and a null removes it from
        // all nine.
        btnCrop.setOnClickListener(click);
        btnBack.setOnClickListener(click);
        btnConfirm.setOnClickListener(click);
        btnRotateLeft.setOnClickListener(click);
        btnRotateRight.setOnClickListener(click);
        btnFilter.setOnClickListener(click);
        btnRetake.setOnClickListener(click);
        btnDelete.setOnClickListener(click);
        llLang.setOnClickListener(click);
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

    /**
     * Always false, so executePendingBindings finds no work.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
