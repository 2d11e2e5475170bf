/*
 * Resolves twenty-four views by id, passes slots 1 to 19 to TranslateBarHolder and keeps slots 20
 * to 24 only as entries of an eleven-entry buttons array that also holds six of the superclass's
 * views. bindActivity stores the NavigationCallback and gives each button this binding as
 * listener, or removes the listeners when given null; onClick then turns the tapped button's
 * position in the array into one callback method. The dirty-flag methods only track and clear a
 * pending rebind, since no expression binds anything.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

import app.ui.listener.NavigationCallback;

/**
 * activity_web_trans bound: the views by their ids, and the screen's buttons sending their taps to
 * the bound {@link NavigationCallback} (back, collect, the two languages, swap, copy, clear, share,
 * history, full screen, translate).
 */
public class WebTransBinding extends TranslateBarHolder implements View.OnClickListener {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_translate, 1);
        viewIdMap.put(R.id.btn_translate_bg, 2);
        viewIdMap.put(R.id.et_content, 3);
        viewIdMap.put(R.id.history_layout, 4);
        viewIdMap.put(R.id.iv_collect, 5);
        viewIdMap.put(R.id.iv_normal, 6);
        viewIdMap.put(R.id.ly_translate_not, 7);
        viewIdMap.put(R.id.ly_translate_op, 8);
        viewIdMap.put(R.id.ly_translated, 9);
        viewIdMap.put(R.id.pb_loading, 10);
        viewIdMap.put(R.id.rv_history, 11);
        viewIdMap.put(R.id.share_button, 12);
        viewIdMap.put(R.id.tv_original, 13);
        viewIdMap.put(R.id.tv_result, 14);
        viewIdMap.put(R.id.tv_translate, 15);
        viewIdMap.put(R.id.view_swap_center, 16);
        viewIdMap.put(R.id.view_swap_left, 17);
        viewIdMap.put(R.id.view_swap_right, 18);
        viewIdMap.put(R.id.view_trans_line, 19);
        viewIdMap.put(R.id.web_trans_back, 20);
        viewIdMap.put(R.id.web_trans_history, 21);
        viewIdMap.put(R.id.web_trans_clear, 22);
        viewIdMap.put(R.id.web_trans_copy, 23);
        viewIdMap.put(R.id.web_trans_full_screen, 24);
    }

    private final View[] buttons;
    /**
     * Starts at -1, every bit set, so the binding reports itself pending from construction until
     * the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public WebTransBinding(DataBindingComponent bindingComponent, View view) {
        // 25 slots: the root in slot 0 plus the twenty-four ids mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, viewIdMap));
    }

    private WebTransBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        // Slots 1 to 19 are cast, in the superclass's parameter order, to the types it expects; a
        // layout view of another type fails here with ClassCastException.
        super(bindingComponent, view, 0, (RelativeLayout) v[1], (View) v[2], (EditText) v[3],
                (RelativeLayout) v[4], (ImageView) v[5], (ImageView) v[6], (RelativeLayout) v[7],
                (LinearLayout) v[8], (RelativeLayout) v[9], (ProgressBar) v[10], (RecyclerView) v[11],
                (ImageView) v[12], (TextView) v[13], (TextView) v[14], (TextView) v[15],
                (ImageView) v[16], (TextView) v[17], (TextView) v[18], (View) v[19]);
        // The order of this array is onClick's dispatch table: moving an entry changes which
        // callback method its tap calls.
        buttons = new View[]{(View) v[20], ivCollect, viewSwapLeft, viewSwapRight, (View) v[23],
                (View) v[22], shareButton, viewSwapCenter, (View) v[21], (View) v[24], btnTranslate};
        setRootTag(view);
        // Only marks a pending rebind; no click listener exists until bindActivity is called.
        invalidateAll();
    }

    @Override
    public void bindActivity(@Nullable NavigationCallback activity) {
        mActivity = activity;
        for (View button : buttons) {
            // A null callback removes the listeners from all eleven buttons, so their taps reach
            // onClick no more.
            button.setOnClickListener(activity == null ? null : this);
        }
    }

    /** Each button calls its action on the bound screen. */
    @Override
    public void onClick(View view) {
        // Read once, so the whole dispatch uses the same callback; null means no method is called.
        NavigationCallback activity = mActivity;
        if (activity == null) return;
        // indexOf compares with equals, which for views is identity; an unknown view gives -1 and
        // reaches the default case. For example, btnTranslate sits at index 10, so its tap calls
        // startTranslate.
        int index = java.util.Arrays.asList(buttons).indexOf(view);
        switch (index) {
            case 0: activity.showLoading(); break;
            case 1: activity.hideLoading(); break;
            case 2: activity.onRecordStart(); break;
            case 3: activity.copyResult(); break;
            case 4: activity.clearText(); break;
            case 5: activity.onRecordStop(); break;
            case 6: activity.playVoice(); break;
            case 7: activity.switchLanguage(); break;
            case 8: activity.saveRecord(); break;
            case 9: activity.shareResult(); break;
            case 10: activity.startTranslate(); break;
            default: break;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1, so hasPendingBindings reports true until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view: the listeners are attached in
            // bindActivity, not here.
            this.dirtyFlags = 0L;
        }
    }
}
