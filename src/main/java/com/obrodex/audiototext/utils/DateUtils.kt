/*
 * Formats epoch-millisecond times as dates, weekdays and countdown strings, and works out the time
 * left until midnight. The date and weekday patterns each use their own lazily created
 * SimpleDateFormat in the default locale. The countdown methods build their strings by hand from
 * integer division.
 */
package com.obrodex.audiototext.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The lint warning is silenced because each formatter keeps the default locale it had when first
 * used. A later locale change does not reach it.
 */
@SuppressLint("ConstantLocale")
object DateUtils {

    private val ymdFormat by lazy {
        SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    }

    private val ymdnmFormat by lazy {
        SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
    }

    /**
     * 格式化yyyy/MM/dd
     */
    fun formatYmd(time: Long): String {
        // DateFormat.format accepts a Number and treats it as epoch milliseconds.
        return ymdFormat.format(time)
    }

    /**
     * yyyy/MM/dd HH:mm
     */
    fun formatYmdHm(time: Long): String {
        return ymdnmFormat.format(time)
    }

    /** yyyy/MM/dd, for file lists. */
    fun formatDate(time: Long): String = formatYmd(time)

    /** yyyy/MM/dd HH:mm, for file lists. */
    fun formatDateTime(time: Long): String = formatYmdHm(time)

    private val weekToday by lazy {
        SimpleDateFormat("EEEE", Locale.getDefault())
    }

    /**
     * @return 星期几，如 星期三
     */
    fun formatWeekday(time: Long): String {
        return weekToday.format(time)
    }

    /**
     * 距离零点的毫秒数
     */
    fun millisUntilMidnight(): Long {
        // This subtracts the time elapsed today from a full 24-hour day. At 23:59:59.500, it
        // returns 86,400,000 − 86,399,500 = 500.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minutes = calendar.get(Calendar.MINUTE)
        val seconds = calendar.get(Calendar.SECOND)
        val milliseconds = calendar.get(Calendar.MILLISECOND)
        val millisUntil24Midnight = 24 * 60 * 60 * 1000L
        val millisToMidnight = millisUntil24Midnight - (hour * 60 * 60 * 1000L
                + minutes * 60 * 1000L
                + seconds * 1000L + milliseconds)
        return millisToMidnight
    }

    private val countdownFormat by lazy {
        SimpleDateFormat("mm:ss:SS", Locale.getDefault())
    }

    private val countdownFormatHour by lazy {
        SimpleDateFormat("HH:mm:ss:SS", Locale.getDefault())
    }

    /**
     * 格式化为 HH:mm:ss:毫秒
     */
    fun formatCountdownHour(time: Long): String {
        // Hours are not wrapped at 24, and the milliseconds are not zero-padded. For example,
        // 3,725,042 ms gives 3725 s, so hour 1, min 2, seconds 5 and millis 42, which yields
        // "01:02:05:42". 5 ms shows as ":5", not ":005".
        var seconds = time / 1000
        val hour: Long = seconds / 3600
        seconds = seconds - (hour * 3600)
        val min = seconds / 60
        seconds = seconds - min * 60
        val millis = time % 1000
        val builder = StringBuilder()
        // Hours of 100 or more are appended in full, with no padding or truncation.
        if (hour < 10) {
            builder.append("0")
            builder.append(hour)
            builder.append(":")
        } else {
            builder.append(hour)
            builder.append(":")
        }
        if (min < 10) {
            builder.append("0")
            builder.append(min)
            builder.append(":")
        } else {
            builder.append(min)
            builder.append(":")
        }
        if (seconds < 10) {
            builder.append("0")
            builder.append(seconds)
            builder.append(":")
        } else {
            builder.append(seconds)
            builder.append(":")
        }
        builder.append(millis)
        return builder.toString()
    }

    /**
     * 格式化为 mm:ss:毫秒
     */
    fun formatCountdown(time: Long): String {
        // Minutes are not wrapped at 60, so 3,725,042 ms gives "62:05:42". The milliseconds are
        // appended unpadded, as in formatCountdownHour.
        var seconds = time / 1000
        val min = seconds / 60
        seconds = seconds - min * 60
        val millis = time % 1000
        val builder = StringBuilder()
        if (min < 10) {
            builder.append("0")
            builder.append(min)
            builder.append(":")
        } else {
            builder.append(min)
            builder.append(":")
        }
        if (seconds < 10) {
            builder.append("0")
            builder.append(seconds)
            builder.append(":")
        } else {
            builder.append(seconds)
            builder.append(":")
        }
        builder.append(millis)

        return builder.toString()

    }

    private val yMdHms by lazy {
        SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
    }

}
