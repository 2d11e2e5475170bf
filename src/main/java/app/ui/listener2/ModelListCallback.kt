package app.ui.listener2

import app.translation.callback.ListResultListener
import app.translation.model.PreferenceElement
import com.obrodex.audiototext.model.local.Preferences

class ModelListCallback(val listView: ListViewModel) : ListResultListener {
    override fun onError(message: String, e: Exception?) {
    }

    override fun onLanguageListsChanged(
        downloadedModelList: List<PreferenceElement.ItemData>,
        notDownloadedModelList: List<PreferenceElement.ItemData>
    ) {
        // Both comparators order by key ascending. The !! means a null element throws instead of
        // being sorted.
        class DownloadedComparator : Comparator<PreferenceElement.ItemData> {
            override fun compare(
                o1: PreferenceElement.ItemData?,
                o2: PreferenceElement.ItemData?
            ): Int {
                return compareValues(
                    o1!!.key,
                    o2!!.key
                )
            }
        }

        class NotDownloadedComparator : Comparator<PreferenceElement.ItemData> {
            override fun compare(
                o1: PreferenceElement.ItemData?,
                o2: PreferenceElement.ItemData?
            ): Int {
                return compareValues(
                    o1!!.key,
                    o2!!.key
                )
            }
        }

        // sortedWith returns new lists and leaves the caller's lists unchanged.
        val downloaded =
            downloadedModelList.sortedWith(DownloadedComparator())
        val notDownloaded =
            notDownloadedModelList.sortedWith(NotDownloadedComparator())
        // The same sorted lists go to the view model and into Preferences, so both always hold the
        // same order.
        listView.mutableItems.value = downloaded
        listView.mutableOptions.value = notDownloaded
        Preferences.exportFormatPreference = downloaded
        Preferences.lastExportTimePreference = notDownloaded
    }
}
