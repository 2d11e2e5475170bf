package app.recognize.core.ui.dialog

import android.app.Activity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** A one-line hint (the text [textRes]) shown by a view; a tap outside closes it. */
class HintPop(activity: Activity, textRes: Int) : PopupWindow(
    TextView(activity).apply {
        setText(textRes)
        setPadding(24, 12, 24, 12)
    }, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
)
