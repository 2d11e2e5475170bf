/*
 * Shows a share screen pinned to the bottom of the window and closed by a touch outside it,
 * hosting a ShareFragment that receives the launching intent's extras as arguments.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

//语音转文字分享页
@AndroidEntryPoint
@Route(path = "/app/share")
class ShareActivity : Hilt_ShareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置该 Activity 是否应在触摸位于窗口外部时自动完成。这可以直接控制对话窗口中的同名方法，对其他活动没有影响（外部窗口永远不会被触)
        setFinishOnTouchOutside(true)
    }
    override fun onStart() {
        super.onStart()
        // Gravity is applied on every start, so the bottom placement holds each time the screen
        // becomes visible.
        window.setGravity(Gravity.BOTTOM)
    }

    override fun createFragment(): Fragment {
        val fragment: Fragment = ShareFragment()
        // If the intent carries no extras, the fragment gets null arguments.
        fragment.arguments = intent.extras
        return fragment
    }
}
