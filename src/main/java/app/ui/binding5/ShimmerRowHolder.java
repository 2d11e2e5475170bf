/*
 * Plain view binding for a row with a shimmer layout: it implements ViewBinding, not data binding.
 * It holds the root RelativeLayout and three child views as final fields and returns the root from
 * getRoot. It has no variables, flags or rebind step, so every field is fixed at construction.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerRowHolder implements ViewBinding {
  @NonNull
  public final AppCompatImageView cutoutRefreshBtn;

  @NonNull
  public final AppCompatImageView imgPay;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvPay;

  /**
   * Positional: root first, then cutoutRefreshBtn and imgPay adjacent as the same type, with tvPay
   * last.
   */
  public ShimmerRowHolder(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView cutoutRefreshBtn,
      @NonNull AppCompatImageView imgPay, @NonNull AppCompatImageView imgView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull AppCompatTextView tvPay) {
    this.rootView = rootView;
    this.cutoutRefreshBtn = cutoutRefreshBtn;
    this.imgPay = imgPay;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the RelativeLayout itself, the view a caller attaches to a parent.
    return rootView;
  }
}
