/*
 * Handles the offline translator's model lists. Downloaded models are sorted in place, and the
 * not-downloaded list is reordered by the fragment. Each remaining model except "en" and "zh-HK"
 * is queued for download, and then the fragment's list view is redrawn.
 */
package app.ui.listener2

import app.translation.callback.ListResultListener
import app.translation.model.ItemData
import app.ui.binding5.LoadingBinding3
import app.util.CollectionUtils
import com.obrodex.audiototext.ui.fragment.OfflineTranslateFragment

class OfflineModelListListener(val fragment: OfflineTranslateFragment) : ListResultListener {

    override fun onError(message: String, e: Exception?) {

    }

    override fun onLanguageListsChanged(downloadedModelList: List<ItemData>, notDownloadedModelList: List<ItemData>) {
        // Downloaded models are ordered by code.
        CollectionUtils.sortList<ItemData>(downloadedModelList, object : Comparator<ItemData> {
            override fun compare(o: ItemData, o2: ItemData): Int {
                val firstCode = o.code
                val secondCode = o2.code
                return compareValues(firstCode, secondCode)
            }
        })

        // The reorder against the fragment's languageCodes happens before the loop, so downloadPkg
        // calls follow that order.
        val result = fragment.sortByCodeKey(notDownloadedModelList, fragment.languageCodes)
        val iterator = result.iterator()
        while (iterator.hasNext()) {
            val modelData = iterator.next() as ItemData
            // Both nested checks must pass, so only entries whose code is neither "en" nor "zh-HK"
            // reach downloadPkg.
            if ("en" != modelData.code) {
                if ("zh-HK" != modelData.code) {
                    fragment.downloadPkg(modelData, -1)
                }
            }
        }

        val listView = (fragment.mDataBinding as LoadingBinding3).recyclerView2
        val adapter = listView.adapter
        // The safe call skips the refresh when the recycler view has no adapter yet.
        adapter?.notifyDataSetChanged()
    }

}
