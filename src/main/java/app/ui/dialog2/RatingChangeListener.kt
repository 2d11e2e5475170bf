/*
 * Enables the submit text view only for a non-zero rating and switches its background drawable
 * level to match. It then reports the rating bar to Sensors analytics as a click.
 */
package app.ui.dialog2

import android.widget.RatingBar
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RatingChangeListener( val tvSubmit: TextView) :
    RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // 根据评分更新提交按钮状态
        if (rating == 0.0f) {
            // 0星：禁用状态
            tvSubmit.isEnabled = false
            // Level 1 marks disabled and level 2 marks enabled. The background drawable has to
            // respond to levels, as a level-list does.
            tvSubmit.background.setLevel(1)
        } else {

            tvSubmit.isEnabled = true
            tvSubmit.background.setLevel(2)
      }
        // This runs on every rating change, including changes not made by the user.
        SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar)
    }
  }
