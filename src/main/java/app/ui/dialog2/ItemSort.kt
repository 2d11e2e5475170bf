/*
 * Holds a fixed list of six sort choices, each a display label, a field name and an ASC or DESC
 * direction. It picks the current choice by the index stored in Preferences.historyLimit.
 */
package app.ui.dialog2

import com.obrodex.audiototext.model.local.Preferences

data class ItemSort(
    val name: String,
    val sortFiled: String,
    val sort: String
)
{
    companion object {
        @JvmStatic
        fun getCurrentSort(): ItemSort {
            val sorts = getAllSorts()
            // For example, a stored 7 or -1 both yield createTime DESC.
            val index = Preferences.historyLimit
            // An out-of-range stored index falls back to the third entry
            return sorts[if (index < 0 || index >= sorts.size) 2 else index]
        }

        @JvmStatic
        fun getAllSorts(): List<ItemSort> {
            // A new list is built on every call, and its order is what the stored index refers to,
            // so only 0 to 5 select directly.
            return listOf(
                ItemSort("修改时间（从新到旧）", "updateTime", "DESC"),
                ItemSort("修改时间（从旧到新）", "updateTime", "ASC"),
                ItemSort("创建时间（从新到旧）", "createTime", "DESC"),
                ItemSort("创建时间（从旧到新）", "createTime", "ASC"),
                ItemSort("文档名字（从A到Z）", "firstLetter", "ASC"),
                ItemSort("文档名字（从Z到A）", "firstLetter", "DESC")
            )
        }
    }
}
