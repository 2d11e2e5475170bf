/*
 * Holds typed references to the batch image page's views, found once by id, and wires the page's
 * clicks and title onto them. The constructor gets one slot per mapped view from mapBindings and
 * casts each slot to its field. setVm then registers the fragment as the click listener on three
 * views, and setTitle writes the text straight to tvTitle. No expression bindings or observable
 * fields exist, so the rebind hooks do nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.fragment.ImageConvertFragment;

/**
 * fragment_image_convert bound (ImageConvertFragment, the batch tools): the title bar, the picture
 * grid, the compress presets, the output format, the quality and resize bars and the start button.
 */
public class ImageConvertBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the array mapBindings returns. Slot 0 belongs to the root, so
   * the numbers start at 1 and the slot count passed below is 15, one more than the largest entry,
   * 14.
   */
  private static final SparseIntArray IDS = new SparseIntArray();

  static {
    IDS.put(R.id.iv_back, 1);
    IDS.put(R.id.tv_title, 2);
    IDS.put(R.id.recycler_view, 3);
    IDS.put(R.id.rb_compress_mode, 4);
    IDS.put(R.id.rbQ1, 5);
    IDS.put(R.id.rl_format, 6);
    IDS.put(R.id.tv_output_format, 7);
    IDS.put(R.id.ll_quality, 8);
    IDS.put(R.id.sb_quality, 9);
    IDS.put(R.id.percent_text, 10);
    IDS.put(R.id.ll_resize, 11);
    IDS.put(R.id.sb_resize, 12);
    IDS.put(R.id.tv_scale, 13);
    IDS.put(R.id.btn_start, 14);
  }

  /** The title bar: its back button. */
  public static final class TitleBar {
    public final ImageView ivBack;

    TitleBar(ImageView ivBack) {
      this.ivBack = ivBack;
    }
  }

  private ImageConvertFragment mVm;
  private String mTitle;

  public final TitleBar titleBar;
  public final TextView tvTitle;
  public final RecyclerView recyclerView;
  public final RadioGroup rbCompressMode;
  public final RadioButton rbHighQuality;
  public final View rlFormat;
  public final TextView tvOutputFormat;
  public final View llQuality;
  /** The quality bar; the compress presets move it (seekBar) and lock it. */
  public final TouchSeekBar sbQuality;
  /**
   * Not a second view: the constructor points it at the same object as sbQuality, so changes
   * through either name hit one bar.
   */
  public final TouchSeekBar seekBar;
  public final TextView percentText;
  public final View llResize;
  public final SeekBar sbResize;
  public final TextView tvScale;
  public final TextView btnStart;

  public ImageConvertBinding(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 15, null, IDS));
  }

  private ImageConvertBinding(DataBindingComponent component, View root, Object[] v) {
    super(component, root, 0);
    titleBar = new TitleBar((ImageView) v[1]);
    tvTitle = (TextView) v[2];
    recyclerView = (RecyclerView) v[3];
    rbCompressMode = (RadioGroup) v[4];
    rbHighQuality = (RadioButton) v[5];
    rlFormat = (View) v[6];
    tvOutputFormat = (TextView) v[7];
    llQuality = (View) v[8];
    sbQuality = (TouchSeekBar) v[9];
    seekBar = sbQuality;
    percentText = (TextView) v[10];
    llResize = (View) v[11];
    sbResize = (SeekBar) v[12];
    tvScale = (TextView) v[13];
    btnStart = (TextView) v[14];
    // Attaches this binding to the root view, so looking up a binding from the root finds this
    // object.
    setRootTag(root);
  }

  public ImageConvertFragment getVm() {
    return mVm;
  }

  /** The page takes the clicks of back, output format and start. */
  public void setVm(ImageConvertFragment vm) {
    mVm = vm;
    // One listener serves all three views, so the fragment has to tell them apart by the clicked
    // view. ImageConvertFragment must implement View.OnClickListener for this to compile, and
    // passing null clears all three listeners.
    for (View view : new View[]{titleBar.ivBack, tvOutputFormat, btnStart}) {
      view.setOnClickListener(vm);
    }
  }

  public String getTitle() {
    return mTitle;
  }

  /** The page title (the tool's name). */
  public void setTitle(String title) {
    mTitle = title;
    // Writes the view at once instead of setting a flag for executeBindings, so the text shows
    // without a rebind; like any view call it belongs on the main thread.
    tvTitle.setText(title);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // No layout variables exist, so every id is reported as unknown; values arrive through setVm
    // and setTitle instead.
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
    // Returns false because nothing is ever queued, which leaves executePendingBindings with no
    // work.
    return false;
  }
}
