/*
 * Opens a web page in a screen built in code. The static start method puts the address and title
 * into the intent. onCreate builds the views, sets the title, wires the close button and the
 * chrome client, and then loads the address. The activity owns the binding, and both onBackPressed
 * and onDestroy check that it was set before they use the web view.
 */
package com.bravotra.loginandpaylib.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.login.callback2.WebBackClickListener
import app.login.callback2.WebProgressChromeClient
import app.login.layout.WebPageBinding
import com.bravotra.loginandpaylib.ui.view.CustomWebView
import com.bravotra.loginandpaylib.ui.view.PressedImageView

/**
 * Shows a web page (the user agreement, the privacy policy) under a title bar with a close
 * button; a progress bar shows while the page loads. Back goes back in the page's history first.
 */
class WebActivity : AppCompatActivity() {
    /**
     * This is assigned once in onCreate. It is lateinit, so reading it earlier throws, which is
     * why the back and destroy paths test isInitialized first.
     */
    lateinit var binding: WebPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding()
        setContentView(binding.root)
        // If the title extra is missing, the title is left empty.
        binding.titleText.text = intent.getStringExtra(EXTRA_TITLE) ?: ""
        binding.closeImage.setOnClickListener(WebBackClickListener(this))
        binding.webView.webChromeClient = WebProgressChromeClient(this)
        // With no url extra nothing is loaded and the page stays blank. The chrome client is set
        // first, so it is in place before loading starts.
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    /**
     * Builds a vertical column: a toolbar holding the close icon and then the title, a horizontal
     * progress bar, and the web view. The web view has height 0 with weight 1, so it fills
     * whatever space the two bars leave.
     */
    private fun createBinding(): WebPageBinding {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val toolbar = Toolbar(this)
        val close = PressedImageView(this).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        }
        val title = TextView(this).apply { textSize = 17f }
        toolbar.addView(close)
        toolbar.addView(title)
        // A maximum of 100 suits the 0 to 100 range that WebChromeClient reports load progress in.
        val progress = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        val web = CustomWebView(this)
        root.addView(toolbar, MATCH_PARENT, WRAP_CONTENT)
        root.addView(progress, MATCH_PARENT, WRAP_CONTENT)
        root.addView(web, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        return WebPageBinding(root, close, progress, toolbar, title, web)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps through the page history first. The screen closes only when there is no
        // history left or the binding is not set yet.
        if (::binding.isInitialized && binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // This is skipped when onCreate never set the binding.
        if (::binding.isInitialized) binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        @JvmStatic
        fun start(context: Context, url: String?, title: String?) {
            val intent = Intent(context, WebActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
            // A context that is not an activity, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
