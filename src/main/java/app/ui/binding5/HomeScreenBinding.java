/*
 * Concrete data binding for a screen whose root is a ConstraintLayout. It finds 26 views in one
 * pass, hands every view except the root to HomeContentBinding in a fixed order, and binds one
 * expression: the visibility of mLayoutBottom, driven by a boolean resource. mDirtyFlags links the
 * methods: the constructor and invalidateAll set bit 0x1 and request a rebind, hasPendingBindings
 * reports any set bit, and executeBindings takes and clears the flags under the object's lock
 * before it applies the visibility.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

public class HomeScreenBinding extends HomeContentBinding {
  /**
   * Maps a view resource id to its slot in the bindings array, and mapBindings uses it to place
   * views by id. The static block fills it at class load, before any constructor can read it.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * The initial -1 sets every bit, so the binding counts as pending from the start. The
   * constructor then narrows the value to 1 through invalidateAll.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final ConstraintLayout mboundView0;

  public HomeScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills 26 slots, indices 0 to 25. Slot 0 is the root and the id
    // table supplies slots 2 to 25. Slot 1 is not in the table. The null argument declares no
    // included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real class and the superclass parameter order, or inflation
    // throws ClassCastException. Example: the view whose id maps to slot 2 is passed as the
    // seventh view argument, an AppCompatImageView.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[22]
        , (AppCompatImageView) bindings[18]
        , (AppCompatImageButton) bindings[3]
        , (Button) bindings[25]
        , (AppCompatImageView) bindings[24]
        , (AppCompatImageView) bindings[20]
        , (AppCompatImageView) bindings[2]
        , (ImageView) bindings[13]
        , (RelativeLayout) bindings[21]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[14]
        , (RelativeLayout) bindings[1]
        , (LottieAnimationView) bindings[15]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[19]
        , (TextView) bindings[23]
        , (ConstraintLayout) bindings[16]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[4]
        );
    // Clears the lookup tag on mLayoutBottom, the view whose visibility executeBindings sets.
    this.mLayoutBottom.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    // Marks the visibility expression dirty and schedules the first pass, so the bottom layout
    // gets its visibility without a caller asking.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x1, the one bit executeBindings tests. The lock pairs with the one in
        // executeBindings.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and value, storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the flags in one locked step means an invalidateAll that arrives
        // during this pass sets fresh bits instead of being wiped out.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // With flags 0 the pass does nothing. Example: after construction the flags are 1, so the
    // resource is read, and a false value hides the layout.
    if (((dirtyFlags & 0x1L) != 0)) {
        if((dirtyFlags & 0x1L) != 0) {
            if(this.mLayoutBottom.getResources().getBoolean(2131034115)) {
                    dirtyFlags |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x2L;
            }
        }
        // the bottom layout is shown only when the boolean resource is set
        boolean noteBook2OrMore = this.mLayoutBottom.getResources().getBoolean(2131034115);
        // False gives GONE rather than INVISIBLE, so a hidden bottom layout takes no space in the
        // ConstraintLayout.
        int viewGoneOrAutoSizeY = noteBook2OrMore ? View.VISIBLE : View.GONE;

        if ((dirtyFlags & 0x1L) != 0) {
            this.mLayoutBottom.setVisibility(viewGoneOrAutoSizeY);
        }
    }
  }

  static {
    // Values run from 2 to 25, each used once, so no two ids share a slot.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131297256, 2);
    sViewsWithIds.put(2131296466, 3);
    sViewsWithIds.put(2131299023, 4);
    sViewsWithIds.put(2131298075, 5);
    sViewsWithIds.put(2131297599, 6);
    sViewsWithIds.put(2131298669, 7);
    sViewsWithIds.put(2131298705, 8);
    sViewsWithIds.put(2131298801, 9);
    sViewsWithIds.put(2131298721, 10);
    sViewsWithIds.put(2131297646, 11);
    sViewsWithIds.put(2131299020, 12);
    sViewsWithIds.put(2131297296, 13);
    sViewsWithIds.put(2131297700, 14);
    sViewsWithIds.put(2131297736, 15);
    sViewsWithIds.put(2131299019, 16);
    sViewsWithIds.put(2131297653, 17);
    sViewsWithIds.put(2131296318, 18);
    sViewsWithIds.put(2131298925, 19);
    sViewsWithIds.put(2131297195, 20);
    sViewsWithIds.put(2131297572, 21);
    sViewsWithIds.put(2131296316, 22);
    sViewsWithIds.put(2131298931, 23);
    sViewsWithIds.put(2131297137, 24);
    sViewsWithIds.put(2131296540, 25);
  }
}
