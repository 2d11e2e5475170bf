/*
 * Sends a row tap to the adapter's position callback with the item and position captured when the
 * row was bound, then tracks the click.
 */
package app.home.menu;

import app.translation.model.ItemData;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function2;

public final class RowClickListener implements View.OnClickListener {
    public final NotDownloadAdapter adapter;
    public final ItemData data;
    public final int position;

    public RowClickListener(NotDownloadAdapter adapter, ItemData data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NotDownloadAdapter adapter = this.adapter;
        ItemData data = this.data;
        int position = this.position;
        // A missing callback is allowed; the tap then does nothing beyond analytics tracking.
        Function2 positionCallback = adapter.getPositionCallback();
        if (positionCallback != null) {
            positionCallback.invoke(data, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
