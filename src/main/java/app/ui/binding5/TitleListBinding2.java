/*
 * Keeps typed, final references to a title text and a recycler list of one layout. The constructor
 * sets them once, and they never change afterwards.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  public TitleListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.listView = listView;
  }
}
