package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A titled section of the offline packages page (layout/vm_offline_pkg_title_n): its title, the
 * button at its right and the list of packages under them. The root holds the whole section.
 */
public abstract class TextButtonBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView actionButton;
    public final TextView titleText;

    public TextButtonBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout,
                             RecyclerView recyclerView, TextView actionButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
}
