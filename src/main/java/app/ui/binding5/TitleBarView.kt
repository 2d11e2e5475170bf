package app.ui.binding5

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.obrodex.audiototext.R

/** A page's title bar: the back button at its start ([backView]); the page listens to its clicks. */
class TitleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val backView = ImageView(context).apply {
        id = R.id.back_view
        setImageResource(com.hd.trans.R.mipmap.black_back)
    }

    /** The back button under the name the ID photo preview reads it by. */
    val backIcon: ImageView get() = backView

    init {
        val size = (44 * resources.displayMetrics.density).toInt()
        addView(backView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
    }
}
