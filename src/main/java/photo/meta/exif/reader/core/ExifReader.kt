package photo.meta.exif.reader.core

import android.media.ExifInterface
import android.util.SparseIntArray
import java.io.InputStream

/**
 * Reads a picture's EXIF tags. A tag id carries the EXIF tag number in its low 16 bits and its
 * IFD in the high ones; [getTag] with ifd -1 takes the tag from any IFD.
 */
class ExifReader {
    private val tags = HashMap<Int, JBooleanBasicNode>()
    private val counts = SparseIntArray()

    /** Reads the tags of the picture in [input]; [options] are the reader's flags (63: all). */
    fun readFrom(input: InputStream, options: Int) {
        val exif = ExifInterface(input)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
        if (orientation != 0) {
            tags[ORIENTATION] = JBooleanBasicNode(ORIENTATION, longArrayOf(orientation.toLong()))
            counts.put(ORIENTATION, 1)
        }
    }

    /** How many values each tag read has (0: not in the picture). */
    fun getTagCounts(): SparseIntArray = counts

    fun getTag(tagId: Int, ifd: Int): JBooleanBasicNode? =
        tags[tagId]?.takeIf { ifd == -1 || ifd == tagId ushr 16 }

    companion object {
        /** Orientation (0x0112) in IFD 0. */
        const val ORIENTATION: Int = 0x0112
    }
}
