package extension

import android.view.View
import app.base.ui.ext.view.shouldAllowClick

/** A click listener that lets through one click per interval, like the app's other buttons. */
fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { if (shouldAllowClick()) block(it) }
}
