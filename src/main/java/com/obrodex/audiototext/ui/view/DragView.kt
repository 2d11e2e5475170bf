/*
 * Image view that, in edit mode, draws a border inside its padding and, when canDelete is true,
 * the delete icon in the top-left corner. The icon size comes from the delete bitmap, and the
 * image is padded by half of it so the icon overlaps the border corner. setEdit only records the
 * mode, and the drawing follows on the view's next redraw.
 */
package com.obrodex.audiototext.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obrodex.audiototext.R

class DragView(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : AppCompatImageView(context, attrs, defStyle) {
    private var isEditing = false
    private var deleteIcon: Bitmap? = null
    private var editIcon: Bitmap? = null
    private var iconWidth = 0
    private var iconHeight = 0

    private val iconRect: RectF = RectF()


    var canDelete = true

    private val borderWidth = 4f

    /**
     * The border paint is built on first use, inside onDraw while editing, and reused after that.
     */
    private val borderPaintHolder: Lazy<Paint> = lazy {
        Paint().apply {
            color = Color.parseColor("#303F9F")
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }
    }

    /**
     * Only this constructor loads the bitmaps; when the view is built through the three-argument
     * one, the icons stay null and their sizes stay 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        deleteIcon = BitmapFactory.decodeResource(resources, R.drawable.shanchu)
        editIcon = BitmapFactory.decodeResource(resources, R.drawable.bianji)

        deleteIcon?.let {
            iconWidth = it.width
            iconHeight = it.height
        }

        editIcon?.let {
            it.width
            it.height
        }

        // 为图标预留空间
        setPadding(
            iconWidth / 2, iconHeight / 2, iconWidth / 2, iconWidth / 2
        )
    }

    private val borderPaint by borderPaintHolder

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isEditing) {
            // 绘制边框
            canvas.drawRect(
                iconWidth / 2f,
                iconWidth / 2f,
                (width - iconWidth / 2).toFloat(),
                (height - iconWidth / 2).toFloat(),
                borderPaint
            )

            // 绘制删除按钮
            if (canDelete) {
                // The icon sits at 0,0 at its own size; with a 48 px icon and 24 px padding, it
                // covers the corner where the border starts at 24.
                iconRect.left = 0f
                iconRect.right = iconWidth.toFloat()
                iconRect.top = 0f
                iconRect.bottom = iconHeight.toFloat()
                deleteIcon?.let {
                    canvas.drawBitmap(it, null, iconRect, null)
                }
            }


        }
    }


    /**
     * 设置编辑状态
     */
    fun setEdit(isEdit: Boolean) {
        isEditing = isEdit
    }
}
