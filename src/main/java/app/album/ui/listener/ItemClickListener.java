/*
 * Bound to one MediaItem, a click asks the MediaViewModel to select that item, then publishes the
 * view model's recomputed selection to selectionLive before tracking the click.
 */
package app.album.ui.listener;

import android.view.View;

import com.garsalix.album.bean.MediaItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ItemClickListener implements android.view.View.OnClickListener {
    public final MediaViewModel viewModel;
    public final MediaItem data;

    public ItemClickListener(MediaViewModel viewModel, MediaItem data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        MediaViewModel viewModel = this.viewModel;
        MediaItem data = this.data;
        viewModel.selectItem(data);
        // Computing after selectItem makes observers see the state that includes this click.
        viewModel.selectionLive.setValue(viewModel.computeSelection());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
