/*
 * Binds nineteen views found by id. IDS gives each id a slot from 1 to 19, mapBindings fills a
 * twenty-slot array and the private constructor casts each slot into a public final field. Clicks
 * do not go through the data-binding pass. setClick stores the listener and sets it directly on
 * twelve of the views, so executeBindings, invalidateAll and hasPendingBindings have nothing to
 * do.
 */
package app.ui.binding5;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obrodex.audiototext.R;

/** fragment_multiple_image_ocr bound (MultipleImageOcrFragment): the scan's pages and its actions. */
public class MultipleImageOcrBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        // Each slot number here must match the index the private constructor reads. Changing one
        // without the other puts a view in the wrong field or fails a cast.
        IDS.put(R.id.root_layout, 1);
        IDS.put(R.id.btn_back, 2);
        IDS.put(R.id.btn_cancel, 3);
        IDS.put(R.id.tv_middle, 4);
        IDS.put(R.id.btn_check, 5);
        IDS.put(R.id.btn_manager, 6);
        IDS.put(R.id.rl_long_press_tip, 7);
        IDS.put(R.id.logo_icon, 8);
        IDS.put(R.id.recycler_list, 9);
        IDS.put(R.id.divider, 10);
        IDS.put(R.id.cl_btn_add, 11);
        IDS.put(R.id.cl_btn_remove, 12);
        IDS.put(R.id.footer_view, 13);
        IDS.put(R.id.btn_ocr, 14);
        IDS.put(R.id.iv_ocr, 15);
        IDS.put(R.id.tv_ocr, 16);
        IDS.put(R.id.btn_pdf, 17);
        IDS.put(R.id.btn_puzzle, 18);
        IDS.put(R.id.btn_share, 19);
    }

    public final android.view.View rootLayout;
    public final android.view.View btnBack;
    public final android.view.View btnCancel;
    public final android.widget.TextView tvMiddle;
    public final android.widget.TextView btnCheck;
    public final android.view.View btnManager;
    public final android.view.View rlLongPressTip;
    public final android.view.View logoIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final android.view.View divider;
    public final android.view.View clBtnAdd;
    public final android.view.View clBtnRemove;
    public final android.view.View footerView;
    public final android.view.View btnOcr;
    public final android.widget.ImageView ivOcr;
    public final android.widget.TextView tvOcr;
    public final android.view.View btnPdf;
    public final android.view.View btnPuzzle;
    public final android.view.View btnShare;

    public MultipleImageOcrBinding(DataBindingComponent component, View root) {
        // The count 20 is the largest slot, 19, plus one.
        this(component, root, mapBindings(component, root, 20, null, IDS));
    }

    /**
     * A view missing from the layout leaves its slot and field null. setClick needs each of the
     * twelve views it touches to be present.
     */
    private MultipleImageOcrBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        rootLayout = (android.view.View) v[1];
        btnBack = (android.view.View) v[2];
        btnCancel = (android.view.View) v[3];
        tvMiddle = (android.widget.TextView) v[4];
        btnCheck = (android.widget.TextView) v[5];
        btnManager = (android.view.View) v[6];
        rlLongPressTip = (android.view.View) v[7];
        logoIcon = (android.view.View) v[8];
        recyclerList = (androidx.recyclerview.widget.RecyclerView) v[9];
        divider = (android.view.View) v[10];
        clBtnAdd = (android.view.View) v[11];
        clBtnRemove = (android.view.View) v[12];
        footerView = (android.view.View) v[13];
        btnOcr = (android.view.View) v[14];
        ivOcr = (android.widget.ImageView) v[15];
        tvOcr = (android.widget.TextView) v[16];
        btnPdf = (android.view.View) v[17];
        btnPuzzle = (android.view.View) v[18];
        btnShare = (android.view.View) v[19];
        setRootTag(root);
    }

    /**
     * Kept only so getClick can return it. The views hold their own references to the listener.
     */
    private View.OnClickListener mClick;

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /** The listener of the page's buttons. */
    public void setClick(@Nullable View.OnClickListener click) {
        // Passing null clears the listener on all twelve views. rootLayout, rlLongPressTip,
        // recyclerList, clBtnAdd, clBtnRemove, ivOcr and tvOcr never receive a listener from this
        // method.
        mClick = click;
        btnBack.setOnClickListener(click);
        btnCancel.setOnClickListener(click);
        tvMiddle.setOnClickListener(click);
        btnCheck.setOnClickListener(click);
        btnManager.setOnClickListener(click);
        logoIcon.setOnClickListener(click);
        divider.setOnClickListener(click);
        footerView.setOnClickListener(click);
        btnOcr.setOnClickListener(click);
        btnPdf.setOnClickListener(click);
        btnPuzzle.setOnClickListener(click);
        btnShare.setOnClickListener(click);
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
