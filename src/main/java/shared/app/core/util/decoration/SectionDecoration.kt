package shared.app.core.util.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView
import adapter.databinding.BaseAdapter

/**
 * Draws one rounded card behind the rows of a single section of an ItemAdapter list: the rows from
 * the section's first item to its last that are on screen. A section with no items draws nothing.
 */
class SectionDecoration(
    private val section: BaseAdapter<*>,
    color: Int = Color.WHITE,
    private val radius: Float = 24f
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val bounds = RectF()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = section.positionOffset
        val last = first + section.itemCount - 1
        if (last < first) return
        bounds.setEmpty()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < first || position > last) continue
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val rect = RectF(
                (child.left - lp.leftMargin).toFloat() + child.translationX,
                (child.top - lp.topMargin).toFloat() + child.translationY,
                (child.right + lp.rightMargin).toFloat() + child.translationX,
                (child.bottom + lp.bottomMargin).toFloat() + child.translationY
            )
            if (bounds.isEmpty) bounds.set(rect) else bounds.union(rect)
        }
        if (!bounds.isEmpty) c.drawRoundRect(bounds, radius, radius, paint)
    }
}
