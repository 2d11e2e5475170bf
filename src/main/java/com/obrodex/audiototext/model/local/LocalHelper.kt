package com.obrodex.audiototext.model.local

import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Names, ids and dates of the local records. A new record (or its file) is named after the
 * function's description and the moment it is made, e.g. "文字识别20240105093012".
 */
object LocalHelper {

    private const val NAME_TIME = "yyyyMMddHHmmss"
    private const val TIME = "yyyy-MM-dd HH:mm"
    private const val DATE = "yyyy-MM-dd"

    @JvmStatic
    fun getInstance(): LocalHelper = this

    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** Creation time as shown in the record lists. */
    @JvmStatic
    fun formatTime(time: Long): String = format(TIME, time)

    /** The day of [time]; two times on the same day give the same text. */
    @JvmStatic
    fun formatDate(time: Long): String = format(DATE, time)

    /** Name of a new record of the function [des], with an optional [suffix]. */
    @JvmStatic
    @JvmOverloads
    fun createRecordName(des: String, suffix: String? = null): String =
        des + format(NAME_TIME, System.currentTimeMillis()) + (suffix ?: "")

    @JvmStatic
    fun createName(des: String): String = createRecordName(des)

    @JvmStatic
    fun buildName(des: String): String = createRecordName(des)

    @JvmStatic
    fun generateName(des: String): String = createRecordName(des)

    @JvmStatic
    @JvmOverloads
    fun buildRecordName(des: String, suffix: String? = null): String = createRecordName(des, suffix)

    @JvmStatic
    fun generateRecordName(des: String): String = createRecordName(des)

    @JvmStatic
    fun getDefaultName(des: String): String = createRecordName(des)

    @JvmStatic
    fun getDraftName(des: String): String = createRecordName(des)

    @JvmStatic
    fun createPath(des: String): String = createRecordName(des)

    @JvmStatic
    fun getFileNameFromPath(des: String): String = createRecordName(des)

    /** Start of the names of the files saved for one record; the caller adds the extension. */
    @JvmStatic
    fun queryRecordNamePrefix(des: String): String = createRecordName(des)

    /** File name for a file of the function [type], ending with [ext] (e.g. ".jpg"). */
    @JvmStatic
    @JvmOverloads
    fun createFileName(type: String, ext: String = ""): String = createRecordName(type) + ext

    @JvmStatic
    fun generateFileName(type: String): String = createFileName(type)

    @JvmStatic
    fun buildFileName(type: String): String = createFileName(type)

    /** Id of a new record of the function [des]; unique, so results and record can share it. */
    @JvmStatic
    fun generateRecordId(des: String): String = des + "_" + UUID.randomUUID().toString()

    @JvmStatic
    fun createRecordId(des: String): String = generateRecordId(des)

    /**
     * Copies bytes [start, end) of [file] into piece number [index] (a file beside it), adds the
     * piece to [files] and returns [end], where the next piece starts.
     */
    @JvmStatic
    fun splitChunk(file: File, index: Int, start: Long, end: Long, files: ArrayList<File>): Long {
        val piece = File(file.parentFile, "${file.name}.$index")
        RandomAccessFile(file, "r").use { input ->
            input.seek(start)
            piece.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                var left = end - start
                while (left > 0) {
                    val read = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    left -= read
                }
            }
        }
        files.add(piece)
        return end
    }
}
