package app.ui.listener2

import app.translation.callback.ListResultListener
import app.translation.model.PreferenceElement
import app.ui.binding5.LoadingBinding3
import app.util.CollectionUtils
import support.ktx.util.StringCompareUtils
import com.obrodex.audiototext.ui.fragment.OfflineTranslateFragment

class OfflineModelListListener(val fragment: OfflineTranslateFragment) : ListResultListener {

    /**
     * Errors are ignored; the list and downloads stay as they were.
     */
    override fun onError(message: String, e: Exception?) {

    }

    override fun onLanguageListsChanged(downloadedModelList: List<PreferenceElement.ItemData>, notDownloadedModelList: List<PreferenceElement.ItemData>) {
        // Downloaded models are ordered by languageCode, compared with
        // StringCompareUtils.compareNames.
        CollectionUtils.sortList<PreferenceElement.ItemData>(downloadedModelList, object : Comparator<PreferenceElement.ItemData> {
            override fun compare(o: PreferenceElement.ItemData, o2: PreferenceElement.ItemData): Int {
                val firstCode = o.languageCode
                val secondCode = o2.languageCode
                return StringCompareUtils.compareNames(firstCode, secondCode)
            }
        })

        val result = fragment.filterItems(notDownloadedModelList, fragment.languageCodes)
        val iterator = result.iterator()
        while (iterator.hasNext()) {
            val modelData = iterator.next() as PreferenceElement.ItemData
            // Every filtered model not yet downloaded starts downloading automatically, except
            // "en" and "zh-HK".
            if ("en" != modelData.languageCode) {
                if ("zh-HK" != modelData.languageCode) {
                    OfflineTranslateFragment.startDownload(fragment, modelData, -1)
                }
            }
        }

        val listView = (fragment.mDataBinding as LoadingBinding3).listView
        val adapter = listView.adapter
        // With no adapter set, nothing is refreshed.
        adapter?.notifyDataSetChanged()
    }

}
