/*
 * Forwards a banner click to the banner's item listener with the data item and index of the child
 * its flipper is showing, and records the click for analytics even when no listener is set.
 */
package app.invite.dialog.banner;

import app.sdk.invite.OnBannerItemClickListener;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renvonex.invitesdk.ui.view.TextBannerView;

public class TextBannerClickListener implements View.OnClickListener {

	public final TextBannerView banner;

	public TextBannerClickListener(TextBannerView banner) {
		this.banner = banner;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		int pos = banner.flipper.getDisplayedChild();
		OnBannerItemClickListener clickListener = banner.itemClickListener;

		if (clickListener != null) {
			// Assumes datas holds an entry at every index the flipper can display.
			clickListener.onItemClick(banner.datas.get(pos), pos);
		}

		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
