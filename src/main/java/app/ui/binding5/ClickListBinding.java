/*
 * Abstract holder for the views of a list screen with copy and move keys, plus the click listener
 * that a concrete subclass takes through setClick. Views arrive by position through the
 * constructor, which forwards the component, root and field count to ViewDataBinding before
 * storing them in final fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickListBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final TextView footerText;

  public final RecyclerView itemList;

  public final TextView emptyText;

  /**
   * Abstract, so only a concrete subclass decides what happens to the listener; mClick is the
   * field this class offers to keep it.
   */
  public abstract void setClick(View.OnClickListener click);

  public ClickListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerText,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, TextView emptyText,
      LinearLayout groupGame, RecyclerView itemList, TextView actionText, View rect,
      View dividerColor, View btnCopy, View btnMove, View viewAlpha, View viewAlpha2) {
    // super must run first. Every final field, including those declared below the constructor,
    // must then be assigned exactly once here, so a new view field needs a matching line.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = footerText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.footerText = emptyText;
    this.itemList = itemList;
    this.emptyText = actionText;
    this.dividerTop = rect;
    this.dividerBottom = dividerColor;
    this.btnCopy = btnCopy;
    this.btnMove = btnMove;
    this.viewAlpha = viewAlpha;
    this.viewAlpha2 = viewAlpha2;
  }

  /** Copy and move keys of the records manager, and the shades over the keys that cannot act yet. */
  public final View btnCopy;

  public final View btnMove;

  public final View viewAlpha;

  public final View viewAlpha2;

  public final View dividerTop;

  public final View dividerBottom;

  /**
   * Stays null until something assigns it; nothing in this class reads it.
   */
  public View.OnClickListener mClick;
}
