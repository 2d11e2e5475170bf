/*
 * Drives a grouped language picker built from group headers, language rows and a footer, each
 * drawn by a registered node provider. One constructor wires the providers for plain or editable
 * selection. The other builds one set of view maps keyed by translate code, plus a list of codes
 * being downloaded, and shares them across every language provider. bindLanguageItem paints a row:
 * it sets the title highlight, the favourite add/remove icons backed by two stored lists, and the
 * offline download/delete/progress icons read from Preferences. downloadLanguage then drives those
 * same mapped views from the download callbacks. getItemType labels each language row by where it
 * sits between group headers.
 */
package app.history

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.analytics.getLanguages
import app.analytics.getStringList
import app.analytics.setLanguages
import app.analytics.setStringList
import app.ocr.viewmodel.MediaUtils
import app.translate.nodeprovider.EmptyNodeProvider
import app.translate.nodeprovider.GroupNodeProvider
import app.translate.nodeprovider.ImageLanguageNodeProvider
import app.translate.nodeprovider.LanguageNodeProvider
import app.translate.nodeprovider.ProgressNodeProvider
import app.translate.nodeprovider.TranslatorNodeProvider
import app.translation.callback.TaskListener
import app.translation.model.ItemData
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.hd.trans.db.bean.FootNode
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.db.bean.LanguageGroup
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.dialog.CommonOneButtonDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.belriza.assistant.manager.OfflineTranslatorManager

class LanguageNodeAdapter : BaseNodeAdapter {
    /**
     * When true, bindLanguageItem hides both favourite icons on every row; only the first
     * constructor sets it.
     */
    var editable: Boolean = false

    /**
     * When set, the row whose name equals this language's name gets the imvda mark and a selected
     * title; while null, those views are left as the holder had them.
     */
    @JvmField var language: HuDunLanguage? = null

    /**
     * Invoked after an add or remove click has already persisted both favourite lists.
     */
    @JvmField var listener: SelectionCallback? = null

    companion object {
        @JvmStatic
        fun downloadLanguage(
            context: Context,
            language: HuDunLanguage,
            offlineTranslatorManager: OfflineTranslatorManager,
            ivDownload: HashMap<String, ImageView>,
            ivDelete: HashMap<String, ImageView>,
            rlProgress: HashMap<String, RelativeLayout>,
            processProgress: HashMap<String, ProgressBar>,
            isLoadOffLineLanguages: MutableList<String>
        ) {
            val TAG = "hfy"

            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // on a thread that has one (here, from a click listener); every callback below posts
            // its view work back to that thread.
            val handler = Handler()

            // The !! lookups require that bindLanguageItem already registered this code's views,
            // which happens only for rows bound with an offline manager.
            ivDownload[language.translateCode]!!.visibility = View.GONE
            ivDelete[language.translateCode]!!.visibility = View.GONE
            rlProgress[language.translateCode]!!.visibility = View.VISIBLE
            // Marking the code as loading makes a later rebind of this row show the progress
            // layout instead of the download icon.
            isLoadOffLineLanguages.add(language.translateCode)

            offlineTranslatorManager.downloadModel(language.translateCode, language.name, object :
                TaskListener<Void?> {
                override fun onProgress(p0: String, p1: Long, p2: Long) {
                    handler.post {
                        // 设置进度
                        processProgress[p0]!!.progress = (p1 * 1.0 / (p2 * 1.0) * 100).toInt()
                    }
                }

                override fun onSuccess(p0: String, p1: Void?) {
                    // Success handling runs on the handler's thread and receives the same maps and
                    // loading list, so it can reach the views registered for p0.
                    handler.post(MarkOfflineRunnable(ivDownload, ivDelete, rlProgress, isLoadOffLineLanguages, p0))
                }

                override fun onFailure(p0: String, p1: Exception?) {
                    handler.post {
                        // The code is dropped from the loading list first so any rebind after a
                        // failure shows the download icon again, matching the visibility restored
                        // here.
                        isLoadOffLineLanguages.remove(p0)
                        ivDownload[p0]!!.visibility = View.VISIBLE
                        ivDelete[p0]!!.visibility = View.GONE
                        rlProgress[p0]!!.visibility = View.GONE
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
                        Log.i(TAG, "下载失败, code:$p0")
                    }
                }

            })
        }

        @JvmStatic
        fun bindLanguageItem(
            context: Context,
            helper: BaseViewHolder,
            item: BaseNode?,
            offlineTranslatorManager: OfflineTranslatorManager?,
            ivDownloadMap: HashMap<String, ImageView>?,
            ivDeleteMap: HashMap<String, ImageView>?,
            rlProgressMap: HashMap<String, RelativeLayout>?,
            processProgressMap: HashMap<String, ProgressBar>?,
            currL: HuDunLanguage,
            adapter: BaseNodeAdapter,
            loadingCodes: MutableList<String>?
        ) {
            // A null node binds nothing, leaving the recycled holder's views and listeners
            // untouched.
            if (item == null) return
            // Rows made without an offline manager get no maps; they are only read with a manager.
            val ivDownload = ivDownloadMap ?: HashMap()
            val ivDelete = ivDeleteMap ?: HashMap()
            val rlProgress = rlProgressMap ?: HashMap()
            val processProgress = processProgressMap ?: HashMap()
            val isLoadOffLineLanguages = loadingCodes ?: mutableListOf()
            // Unchecked cast: a node of any other type throws ClassCastException; after it, item
            // is smart-cast to HuDunLanguage for the rest of the method.
            item as HuDunLanguage
            // An item with exactly this name returns before any text, icon or listener is set on
            // the holder.
            if ("夏威夷语".equals(item.name)) return
            // The current language is matched by name rather than translate code.
            if (item.name == currL.name) {
                helper.getView<TextView>(R.id.text_title)
                    .setTextColor(Color.parseColor("#1675FE"))
            } else {
                helper.getView<TextView>(R.id.text_title)
                    .setTextColor(Color.parseColor("#222222"))
            }
            helper.setText(R.id.text_title, item.name)

            // Both icons are reset first because holders are recycled and may carry another row's
            // visibility.
            val imvkill = helper.getView<ImageView>(R.id.imvkill)
            imvkill.visibility = View.GONE
            val imvadd = helper.getView<ImageView>(R.id.imvadd)
            imvadd.visibility = View.VISIBLE
            // The favourite icons are shown unless the adapter is a LanguageNodeAdapter in
            // editable mode; adapters of any other type always take this branch.
            if (!(adapter is LanguageNodeAdapter && adapter.editable)) {
                // A code already in the stored string list shows the remove icon; otherwise the
                // add icon shows.
                if (getStringList().contains(item.translateCode)) {
                    imvadd.visibility = View.GONE
                    imvkill.visibility = View.VISIBLE
                } else {
                    imvadd.visibility = View.VISIBLE
                    imvkill.visibility = View.GONE
                }
                // The entry with this name gets neither icon, overriding the membership check just
                // above.
                if ("自动检测" == item.name) {
                    imvadd.visibility = View.GONE
                    imvkill.visibility = View.GONE
                }
            } else {
                imvkill.visibility = View.GONE
                imvadd.visibility = View.GONE
            }
            imvadd.setOnClickListener {

                imvadd.visibility = (View.GONE)
                imvkill.visibility = (View.VISIBLE)
                // Code and language are both inserted at index 0, so the two stored lists stay
                // aligned index for index; the remove click depends on that alignment.
                val list = getStringList()
                list.add(0, item.translateCode)
                setStringList(list)
                val languageList = getLanguages()
                languageList.add(0, item)
                setLanguages(languageList)
                if (adapter is LanguageNodeAdapter) {
                    adapter.listener?.onSelectionChanged()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            imvkill.setOnClickListener {
                val list = getStringList()
                val languageList2 = getLanguages()

                // 检查项目是否已存在
                val index = list.indexOf(item.translateCode)
                // If the code is absent, neither list nor any icon changes; only the click is
                // tracked.
                if (index != -1) {
                    // 如果存在，移除项目
                    list.removeAt(index)
                    // 保存更新后的列表
                    setStringList(list)
                    languageList2.removeAt(index)
                    setLanguages(languageList2)

                    // 更新UI
                    imvadd.visibility = (View.VISIBLE)
                    imvkill.visibility = (View.GONE)
                    // 通知数据集已更改
                    if (adapter is LanguageNodeAdapter) {
                        adapter.listener?.onSelectionChanged()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }


            // Offline controls are computed only when a manager exists. Each bind writes this
            // holder's views under the item's code, so the maps always point at the views most
            // recently bound for that code.
            if (offlineTranslatorManager != null) {
                processProgress[item.translateCode] =
                    helper.getView<ProgressBar>(R.id.process_progress)
                ivDownload[item.translateCode] = helper.getView<ImageView>(R.id.iv_download)
                ivDelete[item.translateCode] = helper.getView<ImageView>(R.id.iv_delete)
                rlProgress[item.translateCode] = helper.getView<RelativeLayout>(R.id.rl_progress)
                // All three controls are hidden first; the checks below turn on at most one of
                // them.
                ivDelete[item.translateCode]!!.visibility = View.GONE
                ivDownload[item.translateCode]!!.visibility = View.GONE
                rlProgress[item.translateCode]!!.visibility = View.GONE
                // A code found in this list gets the delete icon and takes precedence over the
                // downloadable list.
                var languageList = Preferences.languageList
                // 读取可下载的离线语言列表
                val offlinePreference = Preferences.offlineLanguagesPreference
                // The branch is chosen by the runtime type of the preference's default value. For
                // a default that is none of the listed primitive types, a missing key yields the
                // default itself, and a stored key is read as JSON and decoded by Gson with a
                // TypeToken, so the list element type survives erasure.
                val offline: List<ItemData> = when (val defaultValue = offlinePreference.defaultValue) {
                    is Long -> offlinePreference.sharedPreferences
                        .getLong(offlinePreference.key, defaultValue) as List<ItemData>
                    is String -> offlinePreference.sharedPreferences
                        .getString(offlinePreference.key, defaultValue) as List<ItemData>
                    is Int -> offlinePreference.sharedPreferences
                        .getInt(offlinePreference.key, defaultValue) as List<ItemData>
                    is Boolean -> offlinePreference.sharedPreferences
                        .getBoolean(offlinePreference.key, defaultValue) as List<ItemData>
                    is Float -> offlinePreference.sharedPreferences
                        .getFloat(offlinePreference.key, defaultValue) as List<ItemData>
                    else -> if (!offlinePreference.sharedPreferences.contains(offlinePreference.key)) {
                        defaultValue as List<ItemData>
                    } else {
                        val json = offlinePreference.sharedPreferences
                            .getString(offlinePreference.key, offlinePreference.gson.toJson(defaultValue))!!
                        offlinePreference.gson.fromJson(json, object : TypeToken<List<ItemData>>() {}.type)
                    }
                }
                // With no downloadable list, the only state a row can get is delete visible (when
                // its code is in languageList) or all hidden.
                if (offline.size == 0) {
                    for (i in 0 until languageList.size) {
                        if (item.translateCode == languageList[i].code) {
                            ivDelete[item.translateCode]!!.visibility = View.VISIBLE
                            ivDownload[item.translateCode]!!.visibility = View.GONE
                            rlProgress[item.translateCode]!!.visibility = View.GONE
                            break
                        }
                    }
                } else {
                    // The downloadable list is scanned only once the last index is reached without
                    // a match. Example: languageList codes [en, fr], offline [de], item de: i = 0
                    // misses; i = 1 misses and is the last index, so de is found offline and the
                    // download icon shows. For item en, i = 0 matches and shows delete.
                    for (i in 0 until languageList.size) {
                        if (item.translateCode == languageList[i].code) {
                            ivDelete[item.translateCode]!!.visibility = View.VISIBLE
                            ivDownload[item.translateCode]!!.visibility = View.GONE
                            rlProgress[item.translateCode]!!.visibility = View.GONE
                            break
                        } else if (i == languageList.size - 1) {
                            for (j in 0 until offline.size) {
                                if (item.translateCode == offline[j].code) {
                                    ivDelete[item.translateCode]!!.visibility = View.GONE
                                    ivDownload[item.translateCode]!!.visibility = View.VISIBLE
                                    rlProgress[item.translateCode]!!.visibility = View.GONE
                                    // A code with a download in progress shows the progress layout
                                    // instead of the download icon.
                                    if (isLoadOffLineLanguages.contains(item.translateCode)) {
                                        ivDelete[item.translateCode]!!.visibility = View.GONE
                                        ivDownload[item.translateCode]!!.visibility = View.GONE
                                        rlProgress[item.translateCode]!!.visibility = View.VISIBLE
                                    }
                                    break
                                }
                            }
                        }
                    }
                    // When languageList is empty the loop above never runs, so downloadable rows
                    // get their download or progress state here; delete stays hidden.
                    if (languageList.isEmpty() && offline.any { it.code == item.translateCode }) {
                        val loading = isLoadOffLineLanguages.contains(item.translateCode)
                        ivDownload[item.translateCode]!!.visibility = if (loading) View.GONE else View.VISIBLE
                        rlProgress[item.translateCode]!!.visibility = if (loading) View.VISIBLE else View.GONE
                    }
                }

                // These two codes never show any offline control, overriding every state set
                // above.
                if (item.translateCode == "cht" || item.translateCode == "yue") {
                    ivDelete[item.translateCode]!!.visibility = View.GONE
                    ivDownload[item.translateCode]!!.visibility = View.GONE
                    rlProgress[item.translateCode]!!.visibility = View.GONE
                }
            }

            // The listener is attached to every row, including rows bound without a manager, where
            // nothing was put in the maps.
            helper.getView<ImageView>(R.id.iv_download).setOnClickListener {

                // Network type 2 starts the download at once. Type 3 starts it only when
                // Preferences.getBoolSettingC() is true, and otherwise asks first. Any other value
                // shows a one-button dialog and does not download.
                if (MediaUtils.getNetworkType(context) == 2) {
                    downloadLanguage(
                        context,
                        item,
                        offlineTranslatorManager!!,
                        ivDownload,
                        ivDelete,
                        rlProgress,
                        processProgress,
                        isLoadOffLineLanguages
                    )
                } else if (MediaUtils.getNetworkType(context) == 3) {
                    if (Preferences.getBoolSettingC()) {
                        downloadLanguage(
                            context, item,
                            offlineTranslatorManager!!,
                            ivDownload,
                            ivDelete,
                            rlProgress,
                            processProgress,
                            isLoadOffLineLanguages
                        )
                    } else {
                        // The OK button receives the same arguments a direct download would use;
                        // cancel goes to DismissDialogListener.
                        val alertDialog = AlertDialog.Builder(context).setTitle(R.string.wulianwang)
                            .setMessage(2131821473)
                            .setPositiveButton(
                                context.getText(R.string.ok),
                                OfflineLanguageDialogListener(
                                    context,
                                    item,
                                    offlineTranslatorManager!!,
                                    ivDownload,
                                    ivDelete,
                                    rlProgress,
                                    processProgress,
                                    isLoadOffLineLanguages
                                )
                            )
                            .setNegativeButton(
                                context.getText(R.string.cancel),
                                DismissDialogListener()
                            )
                            .create()
                        alertDialog.show()
                    }
                } else {
                    CommonOneButtonDialog(
                        context,
                        context.getString(R.string.wulianwang),
                        context.getString(R.string.lianjiewangluo),
                        context.getString(
                            R.string.qued
                        )
                    ).showDialog()
                }
                // Tracking runs after whichever branch was taken, including the no-download
                // dialog.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            //更新UI
            if (adapter is LanguageNodeAdapter) {
                // Only a LanguageNodeAdapter with a non-null language updates the check mark and
                // selected state; the match is by name.
                adapter.language?.let {
                    val isChecked = item.name == it.name
                    helper.setVisible(R.id.imvda, isChecked)
                    helper.getView<TextView>(R.id.text_title).isSelected =
                        isChecked
                }
            }
        }
    }

    /**
     * Providers get only the current language, so rows bound through them receive no manager and
     * no view maps, and offline controls stay untouched.
     */
    constructor(currentLanguage: HuDunLanguage, editable: Boolean) {
        this.editable = editable
        // Registration order: the full-span group provider, then the four language providers, then
        // the footer provider.
        addFullSpanNodeProvider(GroupNodeProvider())
        addNodeProvider(
            TranslatorNodeProvider(currentLanguage)
        )
        addNodeProvider(ImageLanguageNodeProvider(currentLanguage))
        addNodeProvider(LanguageNodeProvider(currentLanguage))
        addNodeProvider(ProgressNodeProvider(currentLanguage))
        addFooterNodeProvider(EmptyNodeProvider())
    }

    constructor(
        offlineTranslatorManager: OfflineTranslatorManager,
        currentLanguage: HuDunLanguage
    ) {
        // One set of maps and one loading list is shared by all four providers, so a download
        // started from any row type updates views found through the same maps. editable keeps its
        // default of false here.
        val ivDownload = HashMap<String, ImageView>()
        val ivDelete = HashMap<String, ImageView>()
        val rlProgress = HashMap<String, RelativeLayout>()
        val processProgress = HashMap<String, ProgressBar>()
        val isLoadOffLineLanguages = mutableListOf<String>()
        addFullSpanNodeProvider(GroupNodeProvider())
        addNodeProvider(
            TranslatorNodeProvider(
                currentLanguage,
                offlineTranslatorManager,
                processProgress,
                ivDownload, ivDelete,
                rlProgress,
                isLoadOffLineLanguages
            )
        )
        addNodeProvider(
            ImageLanguageNodeProvider(
                currentLanguage,
                offlineTranslatorManager,
                processProgress,
                ivDownload,
                ivDelete,
                rlProgress,
                isLoadOffLineLanguages
            )
        )
        addNodeProvider(
            LanguageNodeProvider(
                currentLanguage,
                offlineTranslatorManager,
                processProgress,
                ivDownload,
                ivDelete,
                rlProgress,
                isLoadOffLineLanguages
            )
        )
        addNodeProvider(
            ProgressNodeProvider(
                currentLanguage,
                offlineTranslatorManager,
                processProgress,
                ivDownload,
                ivDelete,
                rlProgress,
                isLoadOffLineLanguages
            )
        )
        addFooterNodeProvider(EmptyNodeProvider())
    }

    /**
     * The returned value selects which registered provider renders the node: groups 0, footer 3,
     * anything else -1. Language rows are typed by position: 4 at index 0; at the last index, 6 if
     * the list has exactly two nodes and 5 otherwise. In the middle, a row between two groups gets
     * 6, one right after a group 4, one right before a group 5, and any other 1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is LanguageGroup) {
            return 0
        } else if (node is HuDunLanguage) {
            val provNode = if (position > 0) data[position - 1] else null
            val nextNode = if (position + 1 < data.size) data[position + 1] else null
            // Example: [Group, A, B, Group, C] gives A 4 (after a group), B 5 (before a group) and
            // C 5 (last of five). [Group, A] gives A 6.
            return if (position == 0) {
                4
            } else if (position == data.size - 1) {
                if (data.size == 2) {
                    6
                } else {
                    5
                }
            } else {
                if (provNode is LanguageGroup) {
                    if (nextNode is LanguageGroup) 6 else 4
                } else {
                    if (nextNode is LanguageGroup) 5 else 1
                }
            }
        } else if (node is FootNode) {
            return 3
        }
        return -1
    }

    // Interface for callback
    interface SelectionCallback {
        fun onSelectionChanged()
    }
}
