package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout DialogBinding (fragment_transformer) includes in its slot 2; none of
 * its views are looked up, so it keeps only the root.
 */
public final class IncludeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutBinding bind(@NonNull View rootView) {
    return new IncludeLayoutBinding(rootView);
  }
}
