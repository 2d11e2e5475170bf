/*
 * Keeps a typed, final reference to the banner view of one layout. The constructor passes it in,
 * and it stays fixed for the binding's whole life.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wenld.wenldbanner.WenldBanner;

public abstract class BannerBinding2 extends ViewDataBinding {
  @NonNull
  public final WenldBanner banner;

  public BannerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      WenldBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
