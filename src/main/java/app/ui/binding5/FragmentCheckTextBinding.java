/*
 * Binds the check-text screen and routes its five tappable views to a ClickListener. mapBindings
 * fills an eight-slot array from IDS. The private constructor passes the pager, the previous and
 * next buttons, the page text and the select-all button to SelectAllBinding, and keeps the back
 * and check views itself. setClickListener is the only place taps are wired, and the data-binding
 * hooks do nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.fragment.RCCheckTextFragment;

/** fragment_check_text bound (RCCheckTextFragment): its views' taps go to the page's ClickListener. */
public class FragmentCheckTextBinding extends SelectAllBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.view_pager, 1);
        IDS.put(R.id.prev_button, 2);
        IDS.put(R.id.next_button, 3);
        IDS.put(R.id.page_indicator_text, 4);
        IDS.put(R.id.select_all_button, 5);
        IDS.put(R.id.iv_back, 6);
        IDS.put(R.id.btn_check, 7);
    }

    /**
     * These two are kept privately because only setClickListener uses them. The other clickable
     * views come from superclass fields.
     */
    private final View ivBack;
    private final View btnCheck;

    public FragmentCheckTextBinding(@Nullable DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, IDS));
    }

    private FragmentCheckTextBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0, (ViewPager) v[1], (View) v[2], (View) v[3], (TextView) v[4], (TextView) v[5]);
        ivBack = (View) v[6];
        btnCheck = (View) v[7];
        setRootTag(root);
    }

    @Override
    public void setClickListener(@Nullable RCCheckTextFragment.ClickListener click) {
        mClickListener = click;
        ivBack.setOnClickListener(click == null ? null : v -> click.onBack());
        prevButton.setOnClickListener(click == null ? null : v -> click.previousPage());
        nextButton.setOnClickListener(click == null ? null : v -> click.nextPage());
        selectAllButton.setOnClickListener(click == null ? null : v -> click.clear());
        btnCheck.setOnClickListener(click == null ? null : v -> click.onCheck());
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
