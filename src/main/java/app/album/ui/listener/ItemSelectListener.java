/*
 * Toggles one MediaItem in a SelectionViewModel's selectedItems list while honouring
 * selectionLimit. A limit of 1 acts like a single choice, while larger limits allow a
 * multi-selection up to the limit. After a change the new count is published to selectionLive and
 * the view model is refreshed.
 */
package app.album.ui.listener;

import android.view.View;

import com.garsalix.album.R;
import com.garsalix.album.bean.MediaItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.obrodex.audiototext.utils.CommonUtils;

public final class ItemSelectListener implements View.OnClickListener {
    public final SelectionViewModel viewModel;
    public final MediaItem item;

    public ItemSelectListener(SelectionViewModel viewModel, MediaItem item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SelectionViewModel viewModel_ = this.viewModel;
        MediaItem item = this.item;
        // With a limit of 1, tapping a different item clears the list and then adds it, so the
        // previous pick is replaced instead of refused; tapping the selected item empties the
        // list.
        if (viewModel_.selectionLimit == 1) {
            if (viewModel_.selectedItems.contains(item)) {
                viewModel_.selectedItems.remove(item);
            } else {
                viewModel_.selectedItems.clear();
                viewModel_.selectedItems.add(item);
            }
        } else {
            // Removal never checks the limit, so deselection still works when the list is full.
            if (viewModel_.selectedItems.contains(item)) {
                viewModel_.selectedItems.remove(item);
            } else {
                // A full selection refuses the add with a toast, and a limit of 0 refuses every
                // add. The early return skips publishing and refresh but still tracks the
                // click.
                if (viewModel_.selectedItems.size() >= viewModel_.selectionLimit) {
                    CommonUtils.showBetterToastLong(R.string.sdk_tip_max_image_num);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                viewModel_.selectedItems.add(item);
            }
        }

        viewModel_.selectionLive.setValue(viewModel_.selectedItems.size());
        viewModel_.refresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
