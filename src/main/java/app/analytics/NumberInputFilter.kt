/*
 * Accepts an edit only if the resulting whole text parses as an Int within 1..max, or max..1 when
 * max is 1 or less. Otherwise it replaces the insertion with an empty string.
 */
package app.analytics

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.util.Log

class NumberInputFilter(
    min: Int,
    val max: Int
) :
    InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return try {
            val stringBuilder = StringBuilder(dest ?: "")
            if (TextUtils.equals(source, "")) {
                stringBuilder.replace(dstart, dend, "")
            } else {
                stringBuilder.replace(dstart, dend, source.toString())
            }

            // Rebuilds the would-be text: with max 100 and dest "5", typing "0" gives 50, which
            // passes, while "501" is rejected. Text that isn't an Int, an empty field included,
            // goes to the catch and yields "".
            val input = stringBuilder.toString().toInt()
            Log.d(
                "NumberInputFilter",
                "filter() called with: source = $source, start = $start, end = $end, dest = $dest, dstart = $dstart, dend = $dend======$input===$stringBuilder"
            )
            // 范围的另一端固定为 1
            val keep = when {
                max > 1 -> input in 1..max
                else -> input in max..1
            }
            if (keep) null else ""
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
            ""
        }
    }
}
