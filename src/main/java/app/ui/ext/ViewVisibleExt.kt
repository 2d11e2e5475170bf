package app.ui.ext

import android.view.View
import app.frame.base.ext.view.isViewVisible

/** True while the view is shown (VISIBLE); false for INVISIBLE and GONE. */
val View.isVisible: Boolean get() = isViewVisible()
