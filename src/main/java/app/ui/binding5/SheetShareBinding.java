/*
 * Finds the share sheet's views once, in the constructor, by mapping layout ids to numbered slots.
 * setClick then puts one listener on a fixed list of those views at once. There are no bound
 * expressions, so the ViewDataBinding overrides do nothing and never report pending work.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * layout_sheet_share bound (the result pages' share sheet, app.share.popup.ClickEvent): the share
 * targets (WeChat, QQ, more, TXT, Word, PDF, preview, picture), copy text and cancel; its one
 * variable, click, is set as the listener of every target.
 */
public class SheetShareBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to its slot index in the array that mapBindings returns.
     */
    private static final SparseIntArray IDS = new SparseIntArray();
    /**
     * The position of each id in this array sets its slot, so reordering ids changes which slot
     * index the constructor must read for each field.
     */
    private static final int[] ORDER = {R.id.more_icon, R.id.edit_icon, R.id.share_icon, R.id.img_copy_txt_share_pop,
            R.id.tv_copy_text, R.id.footer_layout, R.id.action_layout, R.id.rl_pdf_txt_share_pop, R.id.delete_icon,
            R.id.time_text, R.id.rl_preview_txt_share_pop, R.id.name_text, R.id.bottom_layout, R.id.date_text,
            R.id.txt_info_txt_share_pop, R.id.rl_pdf_preview, R.id.subtitle_text};

    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the root. For example,
        // R.id.more_icon gets slot 1 and R.id.subtitle_text gets slot 17.
        for (int i = 0; i < ORDER.length; i++) IDS.put(ORDER[i], i + 1);
    }

    public final View moreIcon, editIcon, shareIcon, imgCopyTxtSharePop, tvCopyText, footerLayout, actionLayout,
            rlPdfTxtSharePop, deleteIcon, rlPreviewTxtSharePop, bottomLayout, rlPdfPreview;
    public final TextView timeText, nameText, dateText, subtitleText, txtInfoTxtSharePop;
    private final View[] targets;
    private View.OnClickListener click;

    public SheetShareBinding(DataBindingComponent component, View root) {
        // ORDER.length + 1 is 18 slots: the root plus the 17 mapped views.
        this(component, root, mapBindings(component, root, ORDER.length + 1, null, IDS));
    }

    private SheetShareBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        // Each cast index must match the id's position in ORDER plus one. For example, v[4] is
        // img_copy_txt_share_pop, the fourth entry.
        moreIcon = (View) v[1]; editIcon = (View) v[2]; shareIcon = (View) v[3]; imgCopyTxtSharePop = (View) v[4];
        tvCopyText = (View) v[5]; footerLayout = (View) v[6]; actionLayout = (View) v[7]; rlPdfTxtSharePop = (View) v[8];
        deleteIcon = (View) v[9]; timeText = (TextView) v[10]; rlPreviewTxtSharePop = (View) v[11];
        nameText = (TextView) v[12]; bottomLayout = (View) v[13]; dateText = (TextView) v[14];
        txtInfoTxtSharePop = (TextView) v[15]; rlPdfPreview = (View) v[16]; subtitleText = (TextView) v[17];
        // Lists the views that setClick reaches. tvCopyText, rlPdfTxtSharePop, nameText, dateText
        // and txtInfoTxtSharePop are not in this list, so setClick leaves their listeners
        // unchanged.
        targets = new View[]{moreIcon, editIcon, shareIcon, imgCopyTxtSharePop, footerLayout, actionLayout, deleteIcon,
                timeText, rlPreviewTxtSharePop, rlPdfPreview, bottomLayout, subtitleText};
        // Clears the root's layout tag, which mapBindings read while mapping, before setRootTag
        // stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
        // Applies the listener right away, with no rebind. Passing null removes the listener from
        // every view in targets.
        for (View target : targets) target.setOnClickListener(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Always returns false because no variable id is handled here, so the click listener can
        // only be set through setClick.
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
        // Always returns false, since setClick takes effect at once and nothing waits for
        // executeBindings.
        return false;
    }
}
