/*
 * Holds a list screen's RecyclerView plus either an empty-state text and a header text or a pair
 * of side buttons. Which group is filled depends on the constructor the layout's binding calls,
 * and the other group's fields are null.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends ViewDataBinding {
  public final RecyclerView itemList;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView headerText;

  /** The manage page's leave and save buttons; null in the layouts that have none. */
  public final TextView tvLeft;

  public final TextView tvRight;

  /**
   * Keeps three of the six views it is given and nulls the button pair.
   */
  public ListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topRow, RecyclerView itemList, AppCompatTextView emptyText,
      AppCompatTextView headerText, TextView footerTitleText,
      AppCompatTextView footerDescriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.headerText = headerText;
    this.tvLeft = null;
    this.tvRight = null;
  }

  /**
   * Used by the manage layout. Here emptyText and headerText end up null, so code shared by both
   * layouts must check them before use.
   */
  public ListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.emptyText = null;
    this.headerText = null;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
