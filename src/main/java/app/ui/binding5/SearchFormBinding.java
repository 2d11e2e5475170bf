package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * fragment_single_image_convert bound (SingleImageConvertFragment): the picture with its add and
 * delete buttons and size line, the three option rows (target file size, output format, width and
 * height) and the start button, under the names the page and its size watchers use.
 */
public class SearchFormBinding extends ViewDataBinding {
  private static final SparseIntArray IDS = new SparseIntArray();

  static {
    IDS.put(R.id.back_view, 1);
    IDS.put(R.id.tv_title, 2);
    IDS.put(R.id.iv_image, 3);
    IDS.put(R.id.iv_add, 4);
    IDS.put(R.id.iv_delete, 5);
    IDS.put(R.id.tv_size, 6);
    IDS.put(R.id.rl_compress, 7);
    IDS.put(R.id.phone_input, 8);
    IDS.put(R.id.rl_format, 9);
    IDS.put(R.id.submit_text, 10);
    IDS.put(R.id.rl_resize, 11);
    IDS.put(R.id.et_width, 12);
    IDS.put(R.id.et_height, 13);
    IDS.put(R.id.title_text, 14);
  }

  /** The title bar: its back button. */
  public static final class ViewState {
    public final ImageView backView;

    ViewState(ImageView backView) {
      this.backView = backView;
    }
  }

  public View.OnClickListener mClickListener;

  public String mHintText;

  public final ViewState viewState;
  public final TextView tvTitle;
  public final AppCompatImageView ivImage;
  public final ImageView ivAdd;
  public final ImageView ivDelete;
  public final TextView tvSize;
  public final View rlCompress;
  /** The target file size in KB. */
  public final AppCompatEditText phoneInput;
  public final View rlFormat;
  /** The output format; a tap opens the format list. */
  public final AppCompatTextView submitText;
  public final View rlResize;
  public final AppCompatEditText etWidth;
  public final AppCompatEditText etHeight;
  /** The start button. */
  public final AppCompatTextView titleText;

  public SearchFormBinding(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 15, null, IDS));
  }

  private SearchFormBinding(DataBindingComponent component, View root, Object[] v) {
    super(component, root, 0);
    viewState = new ViewState((ImageView) v[1]);
    tvTitle = (TextView) v[2];
    ivImage = (AppCompatImageView) v[3];
    ivAdd = (ImageView) v[4];
    ivDelete = (ImageView) v[5];
    tvSize = (TextView) v[6];
    rlCompress = (View) v[7];
    phoneInput = (AppCompatEditText) v[8];
    rlFormat = (View) v[9];
    submitText = (AppCompatTextView) v[10];
    rlResize = (View) v[11];
    etWidth = (AppCompatEditText) v[12];
    etHeight = (AppCompatEditText) v[13];
    titleText = (AppCompatTextView) v[14];
    setRootTag(root);
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /** The page's clicks: back, format, start, add and delete picture. */
  public void setClickListener(View.OnClickListener clickListener) {
    mClickListener = clickListener;
    for (View view : new View[]{viewState.backView, submitText, titleText, ivAdd, ivDelete}) {
      view.setOnClickListener(clickListener);
    }
  }

  /** The page title (the tool's name). */
  public void setHintText(String hintText) {
    mHintText = hintText;
    tvTitle.setText(hintText);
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
