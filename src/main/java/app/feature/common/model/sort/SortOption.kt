package app.feature.common.model.sort

import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.dialog.FileSortVm

/** One order of the records list (FileSortDialog): its label, the record column and the direction ("ASC" / "DESC"). */
data class SortOption(val name: String, val sortField: String, val sortOrder: String) {
    companion object {
        /** The order stored by FileSortDialog (Preferences.historySort, the row of FileSortVm's list). */
        @JvmStatic
        fun getCurrentSort(): SortOption = FileSortVm(Preferences.historySort, {}, {}).getItem(Preferences.historySort)!!
    }
}
