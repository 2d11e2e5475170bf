/*
 * Handles clicks on the float window's buttons for the simultaneous translation fragment. Every
 * handler reports a click to the TransInit tracker under the same first label with its own action
 * label. Only closing the window does more: while the fragment is recording, it taps the
 * fragment's imageIconThree button.
 */
package app.ui.listener2

import android.view.View
import com.hd.trans.ui.base.TransInit
import com.hd.trans.widgets.views.floatwindow.apply.OnFloatClickListener
import com.hd.trans.widgets.views.floatwindow.component.ShowType
import com.obrodex.audiototext.ui.fragment.SimulTransFragment

class SimulFloatClickListener(
    private val fragment: SimulTransFragment
) : OnFloatClickListener {

    override fun setting(view: View?) {

        TransInit.getTrackerListener()
            .click("\u5b57\u5e55\u6d6e\u7a97", "\u8bbe\u7f6e")
    }

    override fun screenRecover(view: View?) {
        TransInit.getTrackerListener()
            .click("\u5b57\u5e55\u6d6e\u7a97", "\u8df3\u8f6c\u5230\u540c\u58f0\u4f20\u8bd1")
    }

    override fun closeFloatWindow(view: View?) {
        TransInit.getTrackerListener()
            .click("\u5b57\u5e55\u6d6e\u7a97", "\u5173\u95ed\u6d6e\u7a97")

        // Replaying a tap on imageIconThree runs the fragment's own click handling for that button
        // rather than changing recording state here.
        if (fragment.recording)
            fragment.binding.imageIconThree.performClick()
    }

    /**
     * 切换浮窗显示样式
     *
     * @param view View
     * @param showType ShowType
     */
    override fun showType(view: View?, showType: ShowType) {

        TransInit.getTrackerListener()
            .click("\u5b57\u5e55\u6d6e\u7a97", "\u663e\u793a\u6a21\u5f0f")
    }

}
