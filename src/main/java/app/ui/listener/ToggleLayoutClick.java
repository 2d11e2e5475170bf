/*
 * Click listener for an item detail binding that hides its llCs layout through ViewBindingUtils
 * and reports the click to the analytics auto-track helper. Despite the class name, the click does
 * not toggle, because nothing here makes the layout visible again.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.album.util.ViewBindingUtils;
import app.ui.binding5.ItemDetailBinding;

final public class ToggleLayoutClick implements View.OnClickListener {
    public final ItemDetailBinding binding;

    public ToggleLayoutClick(ItemDetailBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Hides the llCs layout
        LinearLayoutCompat layout = binding.llCs;
        ViewBindingUtils.setVisible(layout, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
