/*
 * Keeps final references to a list layout's two plain TextViews, two AppCompatTextViews and two
 * RecyclerViews, plus one public click listener whose setter is left to a subclass.
 */
package binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

  public final android.widget.TextView tvFirst;
  public final android.widget.TextView tvSecond;
  public final androidx.appcompat.widget.AppCompatTextView tvThird;
  public final androidx.appcompat.widget.AppCompatTextView tvFourth;
  public final androidx.recyclerview.widget.RecyclerView rvFirst;
  public final androidx.recyclerview.widget.RecyclerView rvSecond;

  /**
   * One OnClickListener field serves the whole layout; it starts null, and this class never
   * assigns it.
   */
  public android.view.View.OnClickListener click;

  /**
   * Fields are assigned in a different order from the parameters, but each field takes the
   * argument of the same name, so only the call's argument order matters.
   */
  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFirst, TextView tvSecond, RecyclerView rvFirst, RecyclerView rvSecond, AppCompatTextView tvHeader, AppCompatTextView tvThird, AppCompatTextView tvFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }

  /**
   * Sets click.
   */
  public abstract void setClick(android.view.View.OnClickListener click);


}
