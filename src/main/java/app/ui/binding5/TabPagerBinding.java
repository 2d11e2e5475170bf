/*
 * Abstract base for a tab and pager screen binding. It keeps an image button, a TabLayout, a
 * ViewPager and the binding of an included layout, and holds title and click variables set through
 * the abstract setTitle and setClick.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public String title;
    public View.OnClickListener click;
    public final AppCompatImageButton imageButton;
    public final TabLayout tabLayout;
    /**
     * A nested binding object rather than a view, so the included layout's views are reached
     * through it.
     */
    public final ButtonTextBinding buttonTextLayout;
    public final ViewPager viewPager;

    public TabPagerBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, TabLayout tabLayout, ButtonTextBinding buttonTextBinding, ViewPager viewPager) {
        super(obj, view, i);
        this.imageButton = appCompatImageButton;
        this.tabLayout = tabLayout;
        this.buttonTextLayout = buttonTextBinding;
        this.viewPager = viewPager;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public abstract void setTitle(String str);
}
