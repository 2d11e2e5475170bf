/*
 * Handles a click on one tab. It stores in Preferences.eraseMode whether the tab at position 0 was
 * chosen, then restyles every tab in the owner's tabLayout so only the clicked tab is highlighted.
 */
package app.ui.dialog2

import android.view.View
import android.widget.TextView
import app.util.text.join.JoinHelper
import app.ui.binding5.TabLayoutBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TabSelectListener(val position: Int, val owner: OptionsView) :
    View.OnClickListener {

    override fun onClick(view: View) {
        Preferences.eraseMode = position == 0
        // Assumes the owner's binding is a TabLayoutBinding and every tabLayout child is a
        // TextView; any other type throws ClassCastException.
        with(owner.mDataBinding as TabLayoutBinding) {
            // 只高亮被点击的选项卡
            for (i in 0 until tabLayout.childCount) {
                val textView = tabLayout.getChildAt(i) as TextView
                // Tabs are matched by view id, so each tab needs a distinct id.
                if (textView.id == view.id) {
                    textView.setBackgroundResource(R.drawable.bg_green_corner_four)
                    JoinHelper.applyTextColor(owner.context, R.color.bg_white, textView)
                } else {
                    textView.setBackgroundResource(R.drawable.bg_transparent)
                    JoinHelper.applyTextColor(owner.context, R.color.bg_white_40, textView)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
