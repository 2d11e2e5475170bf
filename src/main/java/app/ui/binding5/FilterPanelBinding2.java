/*
 * Holds typed references to the views of a filter panel layout on top of the data binding base
 * class ViewDataBinding. The constructor receives twenty-three views and keeps six of them in
 * public final fields. It passes the binding component, root and local field count up to
 * ViewDataBinding, and concrete subclasses supply the binding behavior.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.FilterView;
import com.obrodex.audiototext.ui.view.WaterMarkView;

/**
 * Binding for filter panel
 */
public abstract class FilterPanelBinding2 extends ViewDataBinding {

    public final LinearLayout filterPanel;
    public final ImageView logoImage;
    public final AppCompatImageView settingsIcon;
    public final View overlayView;
    public final View footerView;
    @Nullable
    public View.OnClickListener clickListener;
    public final View dividerView;

    public FilterPanelBinding2(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout headerPanel, LinearLayout filterPanel,
                                  ConstraintLayout topPanel, ConstraintLayout leftPanel,
                                  ConstraintLayout rightPanel, ConstraintLayout extraPanel,
                                  ImageView logoImage, AppCompatImageView settingsIcon,
                                  AppCompatImageView syncIcon, AppCompatImageView translationIcon,
                                  FilterView mergedFilterView, AppCompatImageView userIcon,
                                  FilterView originalFilterView, FilterView finalFilterView,
                                  LinearLayout drawerPanel, LinearLayout hintPanel,
                                  RelativeLayout separatorPanel, TextView userText,
                                  TextView ruleText, View overlayView, View footerView,
                                  View dividerView, WaterMarkView watermarkView) {
        // The six final fields are assigned only here, so each keeps the view it was given for the
        // binding's whole life.
        super(bindingComponent, root, localFieldCount);
        this.filterPanel = filterPanel;
        this.logoImage = logoImage;
        this.settingsIcon = settingsIcon;
        this.overlayView = overlayView;
        this.footerView = footerView;
        this.dividerView = dividerView;
    }
}
