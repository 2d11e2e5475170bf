/*
 * Binds one HomeMenu to a menu row, setting its image and title. setMenu or setVariable stores the
 * menu, sets a dirty bit and asks for a rebind. executeBindings later reads and clears the bits
 * under the lock, then writes the image and text resources when either bit is set. invalidateAll
 * forces that path through bit 1 even when the menu is unchanged.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrodex.audiototext.model.bean.HomeMenu;

import androidx.databinding.DataBindingComponent;

public class HomeMenuItemBinding extends MenuItemBinding {
  public static final SparseIntArray sViewsWithIds;

  public final RelativeLayout mboundView0;

  // Bit 0: menu changed; bit 1: full rebind requested.
  public long mDirtyFlags;

  public HomeMenuItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private HomeMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
    // The -1 only lasts until invalidateAll below replaces it with 2.
    this.mDirtyFlags = -1L;
    this.menuImage.setTag((Object) null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag((Object) null);
    this.menuTitle.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    int imageRes;
    int titleRes;
    HomeMenu menu;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    menu = this.mMenu;
    titleRes = 0;
    imageRes = 0;
    // The mask 0x3 covers both bits, so a setMenu (flags 1) and an invalidateAll (flags 2) both
    // reach the writes below. With a menu present, titleRes comes from component3() and imageRes
    // from component2().
    if (((dirtyFlags & 0x3L) != 0L) && (menu != null)) {
      titleRes = menu.component3();
      imageRes = menu.component2();
    }
    if ((dirtyFlags & 0x3L) != 0L)
    {
      this.menuImage.setImageResource(imageRes);
      this.menuTitle.setText(titleRes);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, dropping bit 0; nothing is lost because executeBindings treats
      // both bits alike.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    // 3 is the variable id this binding answers to, the same id setMenu passes to
    // notifyPropertyChanged; a variable of another type fails the cast.
    if (3 == variableId) {
      setMenu(((HomeMenu) variable));
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setMenu(HomeMenu menu) {
    this.mMenu = menu;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  static {
    (sViewsWithIds = new SparseIntArray()).put(2131297675, 3);
    sViewsWithIds.put(2131298725, 4);
  }
}
