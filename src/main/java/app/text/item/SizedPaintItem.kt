/*
 * A list item that carries its own Paint and a fixed width and height, stored unchanged from the
 * constructor.
 */
package app.text.item

import android.graphics.Paint
import app.list.adapter.ItemBinder
import app.list.adapter.item.ItemBase

class SizedPaintItem(binder: ItemBinder<*>?, itemType: Int, layout: Int, width: Int, height: Int) :
    ItemBase(binder, itemType, layout) {
    val carPaint = Paint()

    val carWidth: Int = width
    val carHeight: Int = height
}
