/*
 * Binds the record page and routes its clicks. The constructor finds eleven views by ID, passes
 * the layouts, pager and title to VoiceRecordBindingBase and fills the remaining fields itself. It
 * then makes itself the click listener of four views. onClick forwards each click to the
 * RecordActionListener set through setRecordFragment; until one is set, clicks are dropped.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding5.VoiceRecordBindingBase;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.fragment.home.HomeRecordFragment;

/**
 * Binding of layout/fragment_home_record (/app/record): back (the page listener's
 * onHistoryTabSelected), the history tab (onFavoritesTabSelected), the favorites tab (onRefresh) and
 * the right icon (onBackPressed2: search, or the favorites manager).
 */
public class FragmentHomeRecordBinding extends VoiceRecordBindingBase implements View.OnClickListener {
    /**
     * Each ID gets its array position plus one as its mapBindings slot. For example, left_layout
     * sits at position 1 and lands in slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        int[] ids = {R.id.record_button_left, R.id.left_layout, R.id.left_label_text, R.id.right_layout, R.id.right_label_text,
                R.id.title_text, R.id.right_icon_image, R.id.record_button_right, R.id.center_layout, R.id.hint_text, R.id.view_pager};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public FragmentHomeRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the eleven IDs above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentHomeRecordBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // These slot numbers must match the ID order above; reordering that array without updating
        // the indices here casts the wrong views.
        super(bindingComponent, root, 0, null, null, null, null, null, (LinearLayout) b[2], (LinearLayout) b[4],
                (RelativeLayout) b[9], (ViewPager) b[11], null, (AppCompatTextView) b[6], null, null, null, null);
        recordButtonLeft = (ImageView) b[1];
        leftLabelText = (TextView) b[3];
        rightLabelText = (TextView) b[5];
        rightIconImage = (ImageView) b[7];
        recordButtonRight = (ImageView) b[8];
        hintText = (TextView) b[10];
        viewPager = pager;
        // Only these four views report to onClick.
        for (View v : new View[]{recordButtonLeft, leftLayout, rightLayout, rightIconImage}) v.setOnClickListener(this);
        ((View) b[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setRecordFragment(@Nullable HomeRecordFragment.RecordActionListener recordFragment) {
        recordFragmentRef = recordFragment;
    }

    @Override
    public void onClick(View v) {
        // Read once into a local so the null check and the call use the same listener.
        HomeRecordFragment.RecordActionListener l = recordFragmentRef;
        if (l == null) return;
        // Matches by identity against the four registered views. rightIconImage is the one left
        // for the final else, so it triggers onBackPressed2.
        if (v == recordButtonLeft) l.onHistoryTabSelected();
        else if (v == leftLayout) l.onFavoritesTabSelected();
        else if (v == rightLayout) l.onRefresh();
        else l.onBackPressed2();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
