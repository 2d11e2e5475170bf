package app.widget.marquee

import android.content.Context
import android.view.View
import com.gongwen.marqueen.MarqueeFactory

/**
 * The app's marquee item factory: a subclass makes the view of one item in [createView].
 */
abstract class ItemViewBase<T : View, E>(mContext: Context?) : MarqueeFactory<T, E>(mContext) {

    abstract fun createView(itemBean: E): T

    override fun generateMarqueeItemView(data: E): T = createView(data)
}
