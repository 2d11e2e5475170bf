package app.ui.ext

import android.view.View

/** True while the view is shown (VISIBLE); false for INVISIBLE and GONE. */
val View.isVisible: Boolean get() = visibility == View.VISIBLE
