/*
 * Abstract data-binding base that holds two text views, a divider view and a RelativeLayout
 * container in final fields, each set once by the constructor after ViewDataBinding is
 * initialised.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

   public final TextView titleView;
   public final TextView subtitleView;
   public final View dividerView;
   public final RelativeLayout containerLayout;

   public ItemHeaderBinding(Object bindingComponent, View objRoot, int objLocals, TextView textTitle, TextView textSubtitle, View viewDivider, LinearLayout layoutTitle, RelativeLayout layoutHeader) {
      super(bindingComponent, objRoot, objLocals);
      this.titleView = textTitle;
      this.subtitleView = textSubtitle;
      this.dividerView = viewDivider;
      this.containerLayout = layoutHeader;
   }
}
