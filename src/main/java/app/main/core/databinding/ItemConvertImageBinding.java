/*
 * Gives typed access to the nine views of one image grid cell, found by a single mapBindings pass
 * over the cell's root. It holds no variables or listeners, so callers set texts, images and
 * clicks on the fields directly.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * item_list bound (a cell of the batch image tools' grid): the picture with its delete button and
 * size lines, or the add button for the empty cell.
 */
public class ItemConvertImageBinding extends ViewDataBinding {
  /**
   * Ids map to slots 1 to 9 in the order the private constructor reads them; no field uses slot 0.
   */
  private static final SparseIntArray IDS = new SparseIntArray();

  static {
    IDS.put(R.id.fl_content, 1);
    IDS.put(R.id.iv_image, 2);
    IDS.put(R.id.ll_info, 3);
    IDS.put(R.id.tv_origin_length, 4);
    IDS.put(R.id.tv_compressed_length, 5);
    IDS.put(R.id.tv_origin_size, 6);
    IDS.put(R.id.tv_modify_size, 7);
    IDS.put(R.id.iv_delete, 8);
    IDS.put(R.id.iv_add, 9);
  }

  public final View flContent;
  public final ImageView ivImage;
  public final View llInfo;
  public final TextView tvOriginLength;
  public final TextView tvCompressedLength;
  public final TextView tvOriginSize;
  public final TextView tvModifySize;
  public final ImageView ivDelete;
  public final ImageView ivAdd;

  public ItemConvertImageBinding(DataBindingComponent component, View root) {
    // Ten slots for nine ids, because the numbering starts at 1.
    this(component, root, mapBindings(component, root, 10, null, IDS));
  }

  private ItemConvertImageBinding(DataBindingComponent component, View root, Object[] v) {
    super(component, root, 0);
    flContent = (View) v[1];
    // ivImage, ivDelete and ivAdd are cast to ImageView, so those ids must be image views in the
    // layout, or building the binding throws ClassCastException.
    ivImage = (ImageView) v[2];
    llInfo = (View) v[3];
    tvOriginLength = (TextView) v[4];
    tvCompressedLength = (TextView) v[5];
    tvOriginSize = (TextView) v[6];
    tvModifySize = (TextView) v[7];
    ivDelete = (ImageView) v[8];
    ivAdd = (ImageView) v[9];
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
