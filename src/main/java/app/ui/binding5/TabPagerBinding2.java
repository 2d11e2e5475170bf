/*
 * Abstract binding for a tabbed pager: a TabLayout, a ViewPager and an included menu binding. It
 * also holds a click listener and a label text, which concrete bindings apply through the two
 * abstract setters.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  public View.OnClickListener mClickListener;

  public String mLabelText;

  public final TabLayout tabLayout;

  /**
   * This is an included layout's own binding, so its views are reached through menuState rather
   * than as fields here.
   */
  public final ButtonTextBinding menuState;

  public final ViewPager viewPager;

  public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ButtonTextBinding menuState, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.menuState = menuState;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setLabelText(String labelText);
}
