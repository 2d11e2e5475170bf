/*
 * Base activity that hides the action bar, lays content under a transparent status bar with dark
 * icons, and filters clicks. onQuickClick sees every click. onViewClick gets only clicks that
 * arrive at least 600 ms after the last accepted one. The time of the last accepted click is kept
 * in ClickUtil, not in the activity.
 */
package com.renvonex.invitesdk.ui

import invite.sdk.core.util.ClickUtil

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity(), View.OnClickListener {

    override fun onClick(v: View) {
        onQuickClick(v)
        //600毫秒内的重复点击不处理
        val currentTimeMillis = System.currentTimeMillis()
        // For example, if the last accepted click was at 1000, a click at 1500 is dropped and one
        // at 1600 is passed on.
        if (currentTimeMillis - ClickUtil.lastClickTime < 600L) {
            return
        }
        ClickUtil.lastClickTime = currentTimeMillis
        onViewClick(v)
    }

    open fun onViewClick(view: View) {

    }
    open fun onQuickClick(v: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //隐藏ActionBar
        supportActionBar?.hide();
        //把根布局向上顶进状态栏，状态栏使用深色图标
        val decorView: View = window.decorView
        val option: Int = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }

}
