/*
 * Forwards a row tap to the adapter's delete listener with the item and position captured at
 * construction, then reports the click for analytics.
 */
package app.home.menu;

import app.translation.model.ItemData;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    public final ModuleAdapter holder;
    public final ItemData data;
    public final int position;

    public ItemClickListener(ModuleAdapter holder, ItemData data, int position) {
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ModuleAdapter holder = this.holder;
        ItemData data = this.data;
        int position = this.position;
        // The listener is read when the tap happens, so one set or cleared after binding still
        // applies. When it is null, the tap is only tracked.
        Function2 deleteListener = holder.getDeleteListener();
        if (deleteListener != null) {
            deleteListener.invoke(data, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
