package app.module.base.detect

import com.obrodex.audiototext.imagecount.ScanCounter

/**
 * Orders the [counter]'s detections for numbering in reading order: rows from top to bottom (two
 * boxes share a row when their centres are less than half the lower box's height apart), then
 * left to right within a row.
 */
class DetectionComparator(private val counter: ScanCounter) : Comparator<ScanCounter.Detection> {
    override fun compare(a: ScanCounter.Detection, b: ScanCounter.Detection): Int {
        val dy = a.box.centerY() - b.box.centerY()
        return if (Math.abs(dy) < minOf(a.box.height(), b.box.height()) / 2) a.box.left.compareTo(b.box.left) else dy.compareTo(0f)
    }
}
