/*
 * Receives the model lists split into downloaded and not downloaded, sorts each by code and
 * publishes them. Downloaded models go to listView.mutableItems and the rest to mutableOptions.
 * The same sorted lists are then saved into two Preferences entries. Errors change nothing.
 */
package app.ui.listener2

import app.translation.callback.ListResultListener
import app.translation.model.ItemData
import com.obrodex.audiototext.model.local.Preferences

class ModelListCallback(val listView: ListViewModel) : ListResultListener {
    /**
     * Left empty, so after an error the lists published earlier stay as they are.
     */
    override fun onError(message: String, e: Exception?) {
    }

    override fun onLanguageListsChanged(
        downloadedModelList: List<ItemData>,
        notDownloadedModelList: List<ItemData>
    ) {
        // Both comparators order by language code ascending. The !! means a null element throws instead of
        // being sorted.
        class DownloadedComparator : Comparator<ItemData> {
            override fun compare(
                o1: ItemData?,
                o2: ItemData?
            ): Int {
                return compareValues(
                    o1!!.code,
                    o2!!.code
                )
            }
        }

        class NotDownloadedComparator : Comparator<ItemData> {
            override fun compare(
                o1: ItemData?,
                o2: ItemData?
            ): Int {
                return compareValues(
                    o1!!.code,
                    o2!!.code
                )
            }
        }

        // sortedWith returns new lists and leaves the inputs untouched; for example codes b, a, c
        // come out as a, b, c.
        val downloaded =
            downloadedModelList.sortedWith(DownloadedComparator())
        val notDownloaded =
            notDownloadedModelList.sortedWith(NotDownloadedComparator())
        listView.mutableItems.value = downloaded
        listView.mutableOptions.value = notDownloaded
        // toMutableList hands the preferences their own copies, separate from the lists just given
        // to LiveData.
        Preferences.exportFormatPreference = downloaded.toMutableList()
        Preferences.lastExportTimePreference = notDownloaded.toMutableList()
    }
}
