/*
 * Maps a field row's title and content views into slots 1 and 2 through mapBindings and leaves all
 * data-binding work empty. Rows are filled by whoever holds the binding, writing to titleView and
 * contentView directly.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** rc_ticket_info bound (TicketInfoAdapter: one recognised field, its name and its editable content). */
public class TicketInfoBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.title_view, 1);
        IDS.put(R.id.content_view, 2);
    }

    public final TextView titleView;
    public final EditText contentView;

    public TicketInfoBinding(DataBindingComponent component, View root) {
        // Three slots cover index 0 plus the two ids in IDS; a smaller count would put
        // content_view out of range.
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private TicketInfoBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        titleView = (TextView) v[1];
        // contentView is an EditText, so the user's edits live in the view until they are read
        // back from it.
        contentView = (EditText) v[2];
        setRootTag(root);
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
