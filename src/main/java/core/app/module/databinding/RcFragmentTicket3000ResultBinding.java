/*
 * Holds typed references to seventeen views of the ticket result layout and lets the page attach
 * one click listener to ten of its buttons. The public constructor has mapBindings put each view
 * whose id is in IDS into the slot IDS names, and the private constructor casts each slot into its
 * field. There are no variables or observable fields, so the data-binding hooks do nothing.
 */
package core.app.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.obrodex.audiototext.ui.view.CustomToggleButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** rc_fragment_ticket_3000_result bound (RcTicket3000Fragment: the title bar, the file/info toggle, the pager of the card image and the fields, the bottom bars). */
public class RcFragmentTicket3000ResultBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot, 1 to 17, in the array mapBindings fills; the constructor
     * never reads slot 0.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.iv_back, 1);
        IDS.put(R.id.tv_title, 2);
        IDS.put(R.id.iv_rename, 3);
        IDS.put(R.id.btn_home, 4);
        IDS.put(R.id.toggle_button, 5);
        IDS.put(R.id.view_pager, 6);
        IDS.put(R.id.bottom_bar, 7);
        IDS.put(R.id.ll_image, 8);
        IDS.put(R.id.btn_watermark, 9);
        IDS.put(R.id.iv_watermark, 10);
        IDS.put(R.id.tv_watermark, 11);
        IDS.put(R.id.btn_save, 12);
        IDS.put(R.id.btn_share_image, 13);
        IDS.put(R.id.ll_content, 14);
        IDS.put(R.id.btn_copy, 15);
        IDS.put(R.id.btn_share_text, 16);
        IDS.put(R.id.btn_save_edit, 17);
    }

    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivRename;
    public final TextView btnHome;
    public final CustomToggleButton toggleButton;
    public final ViewPager2 viewPager;
    public final LinearLayout bottomBar;
    public final LinearLayout llImage;
    public final LinearLayout btnWatermark;
    public final ImageView ivWatermark;
    public final TextView tvWatermark;
    public final TextView btnSave;
    public final TextView btnShareImage;
    public final LinearLayout llContent;
    public final TextView btnCopy;
    public final TextView btnShareText;
    public final TextView btnSaveEdit;

    public RcFragmentTicket3000ResultBinding(DataBindingComponent component, View root) {
        // 18 is the array length, one past the highest slot. A new view needs an IDS entry, a
        // field, a cast and this count raised.
        this(component, root, mapBindings(component, root, 18, null, IDS));
    }

    private RcFragmentTicket3000ResultBinding(DataBindingComponent component, View root, Object[] v) {
        // Zero local fields, so nothing is observed; onFieldChange agrees.
        super(component, root, 0);
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        ivBack = (ImageView) v[1];
        tvTitle = (TextView) v[2];
        ivRename = (ImageView) v[3];
        btnHome = (TextView) v[4];
        toggleButton = (CustomToggleButton) v[5];
        viewPager = (ViewPager2) v[6];
        bottomBar = (LinearLayout) v[7];
        llImage = (LinearLayout) v[8];
        btnWatermark = (LinearLayout) v[9];
        ivWatermark = (ImageView) v[10];
        tvWatermark = (TextView) v[11];
        btnSave = (TextView) v[12];
        btnShareImage = (TextView) v[13];
        llContent = (LinearLayout) v[14];
        btnCopy = (TextView) v[15];
        btnShareText = (TextView) v[16];
        btnSaveEdit = (TextView) v[17];
        // Tags the root so the binding can be found again from that view.
        setRootTag(root);
    }

    /** The page hears its buttons. */
    public void setClick(@Nullable View.OnClickListener click) {
        // One listener serves all ten views, so it must tell them apart by the view passed to
        // onClick; null clears all ten.
        ivBack.setOnClickListener(click);
        tvTitle.setOnClickListener(click);
        ivRename.setOnClickListener(click);
        btnHome.setOnClickListener(click);
        btnWatermark.setOnClickListener(click);
        btnSave.setOnClickListener(click);
        btnShareImage.setOnClickListener(click);
        btnCopy.setOnClickListener(click);
        btnShareText.setOnClickListener(click);
        btnSaveEdit.setOnClickListener(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No layout variables exist, so every variable is refused.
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
        // Always false, so a pending-bindings pass has nothing to run.
        return false;
    }
}
