package com.garsalix.frame.base

import android.graphics.Color
import android.os.Bundle
import android.view.View

/**
 * Host of [BetterBaseFragment] pages. The pages draw their own status bar strip (sized to the
 * system status bar, coloured by the page), so the window lays its content out under a
 * transparent status bar.
 */
open class BetterBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
