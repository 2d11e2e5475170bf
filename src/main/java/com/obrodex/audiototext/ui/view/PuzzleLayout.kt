package com.obrodex.audiototext.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences

/**
 * The puzzle page's sheet (/app/puzzle): the scanned pictures laid out page after page by [mode],
 * each page a [PuzzlePageView] that the page saves as one picture. Pages can be added blank, pictures
 * dragged onto another cell of their page, and a watermark laid over every page.
 */
class PuzzleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * The layouts of the mode popup: [columns] x [rows] cells on an A4-shaped page; [MODE_1x8] is the
     * long picture, up to eight pictures one under the other at the page's full width.
     */
    enum class Mode(val columns: Int, val rows: Int, val icon: Int, val title: Int) {
        MODE_2x1(2, 1, R.drawable.ic_puzzle_2x1, R.string.puzzle_mode_2x1),
        MODE_1x2(1, 2, R.drawable.ic_puzzle_1x2, R.string.puzzle_mode_1x2),
        MODE_2x2(2, 2, R.drawable.ic_puzzle_2x2, R.string.puzzle_mode_2x2),
        MODE_2x3(2, 3, R.drawable.ic_puzzle_2x3, R.string.puzzle_mode_2x3),
        MODE_3x2(3, 2, R.drawable.ic_puzzle_3x2, R.string.puzzle_mode_3x2),
        MODE_3x3(3, 3, R.drawable.ic_puzzle_3x3, R.string.puzzle_mode_3x3),
        MODE_1x8(1, 8, R.drawable.ic_puzzle_1x8, R.string.puzzle_mode_1x8);

        val perPage get() = columns * rows
        val isLong get() = this == MODE_1x8
    }

    private val images = ArrayList<String>()
    private val pages = ArrayList<PuzzlePageView>()
    val pageViews: List<PuzzlePageView> get() = pages

    /** Pages shown: those the pictures fill, plus the blank ones added. */
    var pageCount = 0
    /** Set once a blank page was added, so a mode change keeps the added pages. */
    var addBlankPage = false
    /** A picture was dragged to another place. */
    var hasChanged = false

    var mode: Mode = Mode.MODE_1x8
        set(value) {
            val blank = if (addBlankPage) (pageCount - neededPages()).coerceAtLeast(0) else 0
            field = value
            pageCount = neededPages() + blank
            setPages(buildPages())
        }

    /** The watermark was saved: every page shows it, pages built later too. */
    var showWaterMark = false
        set(value) { field = value; pages.forEach { it.watermarkEnabled = value } }
    var watermarkText: String = Preferences.waterMarkText
        set(value) { field = value; refresh() }
    var watermarkTextSize: Float = Preferences.waterMarkTextSize
        set(value) { field = value; refresh() }
    var watermarkTextColor: Int = Preferences.waterMarkTextColor
        set(value) { field = value; refresh() }
    private var watermarkAlpha: Float = Preferences.waterMarkAlpha

    init {
        orientation = VERTICAL
    }

    fun setData(list: List<String>) {
        images.clear()
        images.addAll(list)
        pageCount = neededPages()
        setPages(buildPages())
    }

    private fun neededPages() = maxOf(1, (images.size + mode.perPage - 1) / mode.perPage)

    fun canAddPage() = pageCount < MAX_PAGE_COUNT

    /** [pageCount] pages, the pictures in order over them, [Mode.perPage] a page. */
    fun buildPages(): List<PuzzlePageView> = (0 until pageCount).map { index ->
        val start = index * mode.perPage
        PuzzlePageView(context, this, mode, start, images.subList(minOf(start, images.size), minOf(start + mode.perPage, images.size)))
    }

    fun setPages(list: List<PuzzlePageView>) {
        removeAllViews()
        pages.clear()
        pages.addAll(list)
        val gap = resources.getDimensionPixelOffset(R.dimen.dp_8)
        list.forEach { page ->
            page.watermarkEnabled = showWaterMark
            addView(page, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { setMargins(gap, gap, gap, 0) })
        }
        refresh()
    }

    /** Puts the pictures at the sheet positions [from] and [to] in each other's place. */
    fun swap(from: Int, to: Int) {
        if (from == to || from !in images.indices || to !in images.indices) return
        images[from] = images[to].also { images[to] = images[from] }
        hasChanged = true
        setPages(buildPages())
    }

    fun clearSelection() = pages.forEach { it.selectedCell = -1; it.invalidate() }

    fun setWatermarkAlpha(alpha: Float) {
        watermarkAlpha = alpha
        refresh()
    }

    /** Back to the stored watermark; pages show it only when it was saved ([showWaterMark]). */
    fun resetWatermark() {
        watermarkText = Preferences.waterMarkText
        watermarkTextSize = Preferences.waterMarkTextSize
        watermarkTextColor = Preferences.waterMarkTextColor
        watermarkAlpha = Preferences.waterMarkAlpha
        pages.forEach { it.watermarkEnabled = showWaterMark }
        refresh()
    }

    /** Hands the watermark to every page and redraws them. */
    fun refresh() = pages.forEach {
        it.applyWatermark(watermarkText, watermarkAlpha, watermarkTextSize, watermarkTextColor)
        it.invalidate()
    }

    companion object {
        const val MAX_PAGE_COUNT = 10
    }
}
