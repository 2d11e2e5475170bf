package app.module.base.detect

import com.obrodex.audiototext.imagecount.ScanCounter

/**
 * Orders the [counter]'s [detections] for numbering in reading order: rows from top to bottom, then
 * left to right within a row. The rows are set once, going down by centre: a box starts a new row
 * when its centre is at least half the smaller height below the centre of the row's first box, so
 * each box has one row and the order does not depend on the order the boxes come in.
 */
class DetectionComparator(private val counter: ScanCounter, detections: List<ScanCounter.Detection>) : Comparator<ScanCounter.Detection> {
    private val rows = HashMap<ScanCounter.Detection, Int>()

    init {
        var first: ScanCounter.Detection? = null
        var row = -1
        for (d in detections.sortedBy { it.box.centerY() }) {
            val f = first
            if (f == null || d.box.centerY() - f.box.centerY() >= minOf(d.box.height(), f.box.height()) / 2) { first = d; row++ }
            rows[d] = row
        }
    }

    override fun compare(a: ScanCounter.Detection, b: ScanCounter.Detection): Int {
        return compareValuesBy(a, b, { rows[it] }, { it.box.left })
    }
}
