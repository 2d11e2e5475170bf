package app.module.core.ui.home

import android.view.View
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.binding5.ItemDetailBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The arrow of the home speech tip closes the tip bubble.
 */
class ArrowClickListener(private val binding: ItemDetailBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.ivSpeckTips.setVisibleOrGone(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
