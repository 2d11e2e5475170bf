/*
 * Keeps typed, final references to an image view and a relative layout of one layout, plus a slot
 * for a popup action listener.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.PopupActionListener2;

public abstract class ScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Starts null. It is public, so callers may also set it directly.
   */
  public PopupActionListener2 mScanItem;

  /**
   * imageView is filled from the imageView7 argument and layout from layout4, not from image or
   * parentLayout. Keep those two positions when changing the call.
   */
  public ScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imageView7, RelativeLayout parentLayout, RelativeLayout layout4,
      ImageView mContentBtn, ImageView mPrintBtn, TextView mTvPrintBtn, TextView tvContentBtn,
      LinearLayout vEditTrans, TextView vGeneral, TextView vHigh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView7;
    this.layout = layout4;
  }
}
