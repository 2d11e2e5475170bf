/*
 * Finds a puzzle cell's three views once, using the data binding library's mapBindings with an
 * id-to-slot table. With no variables, executeBindings has nothing to do and nothing is ever
 * pending; the adapter fills the views through the public fields.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * A cell of the puzzle's layout popup (adapter_puzzle_item): the layout's icon, its title and the
 * corner badge of the layout in use. No variables; the popup's adapter fills the views.
 */
public class PuzzleModeItemBinding extends ViewDataBinding {
  /**
   * View id to slot: 1 icon, 2 title, 3 corner badge; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_mode, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.img_corners, 3);
  }

  @NonNull
  public final ImageView imgMode;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ImageView imgCorners;

  public PuzzleModeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are requested: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PuzzleModeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.imgMode = (ImageView) bindings[1];
    this.tvTitle = (TextView) bindings[2];
    this.imgCorners = (ImageView) bindings[3];
    ((View) bindings[0]).setTag(null);
    // Tagging the root lets the data binding library find this binding again from the view.
    setRootTag(root);
  }

  /**
   * Always false, since no variable or expression can mark work pending.
   */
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

  @Override
  protected void executeBindings() {
  }
}
