/*
 * Binding for a large screen whose forty-one views are located once and then held by the base
 * class. mapBindings walks the root and fills a 41-slot array, filling slots 1 to 40 by id through
 * sViewsWithIds and leaving slot 0 for the tagged root. The private constructor casts each slot to
 * its view type and passes the views in the base class's parameter order. The layout declares no
 * variables, so invalidateAll and executeBindings only raise and clear the dirty flag that
 * hasPendingBindings reads.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.view.ImageTextView;

public class MainScreenBinding4 extends VoiceChatBinding {

    /**
     * Slots 1 to 40 each get one id here, and slot 0 is not listed. One entry uses a named
     * resource constant and the rest use raw ids. A slot number here must agree with the cast
     * applied to that slot in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_nothing, 1);
        sViewsWithIds.put(2131297122, 2);
        sViewsWithIds.put(2131298958, 3);
        sViewsWithIds.put(2131298639, 4);
        sViewsWithIds.put(2131296947, 5);
        sViewsWithIds.put(2131297251, 6);
        sViewsWithIds.put(2131298798, 7);
        sViewsWithIds.put(2131298799, 8);
        sViewsWithIds.put(2131297619, 9);
        sViewsWithIds.put(2131297439, 10);
        sViewsWithIds.put(2131296844, 11);
        sViewsWithIds.put(2131298279, 12);
        sViewsWithIds.put(2131298419, 13);
        sViewsWithIds.put(2131298161, 14);
        sViewsWithIds.put(2131298672, 15);
        sViewsWithIds.put(2131298022, 16);
        sViewsWithIds.put(2131298023, 17);
        sViewsWithIds.put(2131297764, 18);
        sViewsWithIds.put(2131298917, 19);
        sViewsWithIds.put(2131297484, 20);
        sViewsWithIds.put(2131297485, 21);
        sViewsWithIds.put(2131298920, 22);
        sViewsWithIds.put(2131297487, 23);
        sViewsWithIds.put(2131298921, 24);
        sViewsWithIds.put(2131298919, 25);
        sViewsWithIds.put(2131298918, 26);
        sViewsWithIds.put(2131298922, 27);
        sViewsWithIds.put(2131297707, 28);
        sViewsWithIds.put(2131298866, 29);
        sViewsWithIds.put(2131298867, 30);
        sViewsWithIds.put(2131297767, 31);
        sViewsWithIds.put(2131298692, 32);
        sViewsWithIds.put(2131297943, 33);
        sViewsWithIds.put(2131298599, 34);
        sViewsWithIds.put(2131297768, 35);
        sViewsWithIds.put(2131298693, 36);
        sViewsWithIds.put(2131297944, 37);
        sViewsWithIds.put(2131298600, 38);
        sViewsWithIds.put(2131296580, 39);
        sViewsWithIds.put(2131298638, 40);
    }

    /**
     * Starts at -1 so pending work is reported until the first pass; after construction it holds
     * 1.
     */
    public long mDirtyFlags = -1L;

    public MainScreenBinding4(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 41 is the array size and must exceed the highest slot in sViewsWithIds, which is 40.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 41, null, sViewsWithIds));
    }

    private MainScreenBinding4(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers. For example, slot 39
        // goes first and slot 0, the root RelativeLayout, is the twentieth argument. A view of the
        // wrong type in any slot fails here with a ClassCastException.
        super(dataBindingComponent, root, 0, ((ImageTextView) bindings[39]), ((EditText) bindings[11]), ((RelativeLayout) bindings[5]), ((AppCompatImageView) bindings[2]), ((ImageView) bindings[6]), ((ImageView) bindings[10]), ((ImageTextView) bindings[20]), ((ImageTextView) bindings[21]), ((VoicePlayView) bindings[23]), ((LinearLayout) bindings[1]), ((LinearLayout) bindings[9]), ((LinearLayout) bindings[28]), ((RelativeLayout) bindings[18]), ((RelativeLayout) bindings[31]), ((RelativeLayout) bindings[35]), ((ProgressBar) bindings[33]), ((ProgressBar) bindings[37]), ((RecyclerView) bindings[16]), ((RecyclerView) bindings[17]), ((RelativeLayout) bindings[0]), ((RelativeLayout) bindings[14]), ((ImageView) bindings[12]), ((ScrollView) bindings[13]), ((TextView) bindings[34]), ((TextView) bindings[38]), ((Space) bindings[40]), ((Space) bindings[4]), ((TextView) bindings[15]), ((TextView) bindings[32]), ((TextView) bindings[36]), ((ImageView) bindings[7]), ((ImageView) bindings[8]), ((TextView) bindings[29]), ((TextView) bindings[30]), ((TextView) bindings[19]), ((TextView) bindings[26]), ((TextView) bindings[25]), ((TextView) bindings[22]), ((TextView) bindings[24]), ((TextView) bindings[27]), ((AppCompatTextView) bindings[3]));
        // This view's binding tag is cleared so it is not mapped again. setRootTag then links the
        // root to this binding so the binding can be looked up from the view.
        this.pbContentIng2.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole pass; hasPendingBindings then returns
        // false until invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
