/*
 * Orders TransDictBean items by word with StringCompareUtils.compareWords; any other item type
 * throws on the cast.
 */
package app.ui.listener2

import com.obrodex.audiototext.model.bean.TransDictBean
import support.ktx.util.StringCompareUtils

class TransDictWordComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val word1 = (o1 as TransDictBean).word
        val word2 = (o2 as TransDictBean).word
        return StringCompareUtils.compareWords(word1, word2)
    }
}
