/*
 * Holds the three views of one filter item, each found once by id under the given root when the
 * binding is built. Callers then reach the views as fields instead of looking them up again.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/** Binding of layout/item_filter_image_layout (FilterItemBinder): the filtered picture, its name, the selection mark. */
public class FilterItemBinding extends UnboundLayoutBinding {
    @NonNull public final ImageView image;
    @NonNull public final TextView title;
    @NonNull public final View selectedView;

    public FilterItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById searches the root and all its descendants. An id absent from the inflated
        // layout yields null here, despite the annotation.
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
        selectedView = root.findViewById(R.id.selected_view);
    }
}
