/*
 * Runs offline translation through the HMS ML Kit local translator and tracks which language
 * models are on the device. The constructor sets the ML Kit API key, and getInstance keeps a
 * single shared manager. fetchDownloadedModels asks the model manager once and fills the
 * downloaded and not-downloaded caches; later calls, and checkModelsDownloaded, answer from those
 * caches. Every language code passes through normalizeLanguageCode before it is checked against
 * the caches, the supported set or the download queue. downloadModel queues codes and hands this
 * manager to a ModelDownloadTask on a one-thread executor, and release drops the stored listeners.
 */
package com.belriza.assistant.manager

import com.huawei.agconnect.config.AGConnectServicesConfig

import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.Task
import com.huawei.hmf.tasks.OnSuccessListener

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.translation.callback.ListResultListener
import app.translation.callback.StateListener
import app.translation.callback.TaskListener
import app.translation.model.ItemData
import app.translation.model.TransResultBean as TranslationResult
import app.translation.offline.ModelDownloadTask

import com.huawei.hms.mlsdk.common.MLApplication
import com.huawei.hms.mlsdk.model.download.MLLocalModelManager
import com.huawei.hms.mlsdk.translate.MLTranslatorFactory
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslateSetting
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslator
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel
import com.belriza.assistant.data.OfflineConstant

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class OfflineTranslatorManager(context: Context) : LifecycleObserver {

    lateinit var modelManager: MLLocalModelManager

    /**
     * Passed to the download listener when the requested model is already present.
     */
    var defaultLanguage = ""

    /**
     * Normalized codes waiting for download; the first entry added to an empty list is the one
     * that starts a ModelDownloadTask.
     */
    val waitForDownloadList = ArrayList<String>()

    /**
     * Filled only by a successful getModels query in fetchDownloadedModels; downloadedCodes holds
     * each item's code field, not its map key.
     */
    val downloadedModels = HashSet<ItemData>()

    val downloadedCodes = HashSet<String>()

    val notDownloadedModels = HashSet<ItemData>()

    /**
     * Replaced only when downloadModel gets a non-null listener, so an earlier listener keeps
     * getting callbacks.
     */
    var downloadListener : TaskListener<Void?>? = null

    var pendingDownloadListener: TaskListener<Void?>? = null

    /**
     * Overwritten on every fetchDownloadedModels call, so only the most recent caller hears the
     * result.
     */
    private var modelListener : ListResultListener? = null

    var task: StateListener? = null

    private var executor: ExecutorService? = null

    companion object {

        private const val TAG = "AssistantManager"

        var instance: OfflineTranslatorManager? = null

        /**
         * The shared manager, made on first use under a class lock.
         */
        @JvmStatic
        fun getInstance(context: Context): OfflineTranslatorManager {
            // Only the context from the first call is used; contexts passed later are ignored.
            if (instance == null) {
                synchronized(OfflineTranslatorManager::class.java) {
                    if (instance == null) {
                        instance = OfflineTranslatorManager(context)
                    }
                }
            }
            return instance!!
        }

    }

    init {
        Log.d(TAG, "初始化")
        // The API key from the AGConnect config is set on MLApplication here, before any
        // translator or model call is made.
        modelManager = MLLocalModelManager.getInstance()
        //读取Key
        val mlApplication = MLApplication.getInstance()
        val agConnectServices = AGConnectServicesConfig.fromContext(context)
        mlApplication.apiKey = (agConnectServices as AGConnectServicesConfig).getString("client/api_key")
    }


    /**
     * Returns true only if every normalized code is in downloadedCodes, and an empty array gives
     * true. Because it calls fetchDownloadedModels with its own listener, it replaces any listener
     * a screen had registered there.
     */
    fun checkModelsDownloaded(mCodes: Array<String>, back : (Boolean) -> Unit) {
        val temp = ArrayList<String>()
        mCodes.forEach {
            temp.add(normalizeLanguageCode(it))
        }
        // Mirrors the early return in fetchDownloadedModels: it queries only while both caches are
        // empty.
        if (downloadedCodes.size <= 0 && notDownloadedModels.size <= 0) {
            fetchDownloadedModels(object : ListResultListener {
                override fun onLanguageListsChanged(
                    downloadedModelList: List<ItemData>,
                    notDownloadedModelList: List<ItemData>
                ) {
                    back.invoke(downloadedCodes.containsAll(temp))
                }

                override fun onError(message: String, e: Exception?) {
                    back.invoke(false)
                }
            })
        } else {
            back.invoke(downloadedCodes.containsAll(temp))
        }
    }

    fun fetchDownloadedModels(getModelListener: ListResultListener?) {
        this.modelListener = getModelListener
        // Any cached entry means the cached lists are returned with no new query.
        if (downloadedCodes.size > 0 || notDownloadedModels.size > 0) {
            modelListener?.onLanguageListsChanged(
                downloadedModels.toList(),
                notDownloadedModels.toList()
            )
            return
        }
        if (downloadedModels.size + notDownloadedModels.size == OfflineConstant.getLanguageModels().size) {
            //快速途径：本地已有全量数据
            Log.d(TAG, "快捷途径获取已下载的模型列表")
            modelListener?.onLanguageListsChanged(downloadedModels.toList(),
                notDownloadedModels.toList())
        } else {
            //从接口获取数据
            Log.d(TAG, "接口获取已下载的模型列表")
            modelManager.getModels(MLLocalTranslatorModel::class.java)
                .addOnSuccessListener(object : OnSuccessListener<Set<MLLocalTranslatorModel>> {
                    override fun onSuccess(results: Set<MLLocalTranslatorModel>?) {
                        // en and zh-HK count as downloaded even when getModels does not report
                        // them.
                        val yesCodes = ArrayList<String>().apply {
                            //英/中 默认可使用
                            add("en")
                            add("zh-HK")
                            results?.forEach { e -> add(e.languageCode) }
                        }
                        // Each entry is matched by its key against the codes reported as present;
                        // a key that is missing goes to notDownloadedModels, unless it is one of
                        // the two built-in languages.
                        for (item in OfflineConstant.getLanguageModels()) {
                            if (yesCodes.contains(item.key)) {
                                downloadedModels.add(item.value)
                                downloadedCodes.add(item.value.code)
                            } else {
                                //英/中默认可使用，不归入未下载列表
                                if (item.key != "en" && item.key != "zh-HK") {
                                    notDownloadedModels.add(item.value)
                                }
                            }
                        }
                        modelListener?.onLanguageListsChanged(downloadedModels.toList(),
                            notDownloadedModels.toList()
                        )
                    }


                }).addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(e: Exception) {
                        // The error is reported with an empty message and the exception, and the
                        // caches stay empty, so the next call queries again.
                        modelListener?.onError("", e)
                    }

                })
        }
    }

    fun getSupportedLanguages(): Set<String>{
        return OfflineConstant.supportedLanguages.value
    }

    /**
     * Clears listeners only; the caches, the queue and the executor are kept.
     */
    fun release() {
        downloadListener = null
        pendingDownloadListener = null
        modelListener = null
        task = null
    }

    /**
     * Mappings are not chained: "jy" returns "ka" directly, "cht" becomes "zh-HK", "fil" becomes
     * "tl", and any other code is returned unchanged.
     */
    fun normalizeLanguageCode(languageCode: String): String {
        return when (languageCode) {
            "jy" -> "ka"
            //粤语
            "cht" -> "zh-HK"
            //菲律宾语
            "fil" -> "tl"
            "ka" -> ""
            else -> languageCode
        }
    }

    /**
     * Reports through callback with index echoed back. It gives 1001 for empty input, 1002 or 1003
     * for an unsupported source or target, 10000 with the text on success, and 1004 on failure. If
     * no local translator is returned, callback is not invoked.
     */
    fun translateOffline(input: String, originLang: String, targetLang: String, index: Int, callback: (TranslationResult) -> Unit) {
        if (TextUtils.isEmpty(input)) {
            callback.invoke(TranslationResult(false, 1001, index, ""))
            return
        }

        val sourceLangCode = normalizeLanguageCode(originLang)
        val targetLangCode = normalizeLanguageCode(targetLang)

        Log.d(TAG, "源语言：$sourceLangCode，目标语言：$targetLangCode")

        val supportedLanguages = getSupportedLanguages()
        if (!supportedLanguages.contains(sourceLangCode)) {
            callback.invoke(TranslationResult(false, 1002, index, ""))
            return
        }
        if (!supportedLanguages.contains(targetLangCode)) {
            callback.invoke(TranslationResult(false, 1003, index, ""))
            return
        }

        Log.d(TAG, "创建离线翻译器")
        // A new translator is built for each call and stopped in both result handlers.
        val setting: MLLocalTranslateSetting = MLLocalTranslateSetting.Factory()
            .setSourceLangCode(sourceLangCode)
            .setTargetLangCode(targetLangCode)
            .create()
        val localTranslator: MLLocalTranslator? = MLTranslatorFactory.getInstance().getLocalTranslator(setting)

        Log.d(TAG, "开始离线翻译")
        val startTime = System.currentTimeMillis()
        val task: Task<String>? = localTranslator?.asyncTranslate(input)
        task?.addOnSuccessListener(object : OnSuccessListener<String> {
            override fun onSuccess(o: String) {
                Log.i(TAG, "离线翻译耗时:" + (System.currentTimeMillis() - startTime) + "ms")
                localTranslator?.stop()
                callback.invoke(TranslationResult(false, 10000, index, o))
            }
        })?.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: Exception) {
                Log.e(TAG, "离线翻译失败: ${e.message}")
                localTranslator?.stop()
                callback.invoke(TranslationResult(false, 1004, index, ""))
            }
        })
    }

    fun downloadModel(sourceLangCode: String, languageName: String = "", downloadModelListener: TaskListener<Void?>? = null) {
        val languageCode = normalizeLanguageCode(sourceLangCode)
        if (downloadModelListener != null) {
            this.downloadListener = downloadModelListener
        }
        // A model that is already present is reported at once and never queued.
        if (downloadedCodes.contains(languageCode)) {
            //已下载成功
            downloadListener?.onSuccess(defaultLanguage, null)
        } else {
            // A code that is already waiting is ignored, so repeat requests do not start a second
            // task.
            if (!waitForDownloadList.contains(languageCode)) {
                // Only the first pending language starts a task. Later languages wait in
                // waitForDownloadList while the list is non-empty.
                if (waitForDownloadList.size > 0) {
                    waitForDownloadList.add(languageCode)
                    return
                }
                waitForDownloadList.add(languageCode)
                // The executor is made lazily with one thread, so queued ModelDownloadTasks run
                // one at a time.
                if (executor == null) {
                    executor = Executors.newFixedThreadPool(1)
                }
                executor?.execute(ModelDownloadTask(this))
            }
        }
    }
    



    /**
     * Runs when an observed lifecycle reaches ON_DESTROY but does nothing, so listeners remain
     * until release is called.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun destroy() {
    }
}
