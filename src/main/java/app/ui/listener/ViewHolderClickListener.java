package app.ui.listener;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.binding5.ItemDetailBinding;

/**
 * Passes a click on the bound view (the speech-menu tip) on to ivTick, the speech-menu button.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final ItemDetailBinding viewHolder;

    public ViewHolderClickListener(ItemDetailBinding itemDetailBinding) {
        this.viewHolder = itemDetailBinding;
    }

    @Override
    public final void onClick(View view) {
        // The click is forwarded so that both views run ivTick's handler.
        this.viewHolder.ivTick.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
