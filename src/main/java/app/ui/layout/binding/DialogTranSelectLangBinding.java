/*
 * Finds the dialog's two language lists, two labels and two buttons by id at construction, then
 * passes them to ListBaseBinding in a fixed order.
 */
package app.ui.layout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.databinding.ListBaseBinding;
import com.obrodex.audiototext.R;

/** Binding of layout/dialog_tran_select_lang (TransSelectLangDialog). */
public class DialogTranSelectLangBinding extends ListBaseBinding {
    /**
     * Each id maps to its slot in the array that mapBindings fills; the slots run from 1 to 6, so
     * the array is sized 7.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.rv_before, 1);
        IDS.put(R.id.rv_after, 2);
        IDS.put(R.id.tv_before, 3);
        IDS.put(R.id.tv_after, 4);
        IDS.put(R.id.tv_confirm, 5);
        IDS.put(R.id.tv_cancel, 6);
    }

    public DialogTranSelectLangBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, IDS));
    }

    private DialogTranSelectLangBinding(DataBindingComponent component, View root, Object[] v) {
        // Each cast and argument position must match the slot number in IDS. Changing one without
        // the other gives a ClassCastException or the wrong view.
        super(component, root, (RecyclerView) v[1], (RecyclerView) v[2], (TextView) v[3], (TextView) v[4],
                (TextView) v[5], (TextView) v[6]);
        setRootTag(root);
    }
}
