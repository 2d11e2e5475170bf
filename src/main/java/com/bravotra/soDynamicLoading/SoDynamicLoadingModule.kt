/*
 * Downloads native libraries on demand and loads them one after another, with all state held in
 * one shared singleton. A JSON list that maps library names to MD5 values is fetched into the
 * app's files folder and parsed into md5Map. loadSoLibraries then sends one message per requested
 * name to a main-thread handler, which starts either a download task or an MD5 check on a separate
 * thread. verifyAndLoad counts its calls until they reach the stored number of requested names,
 * then loads the files in order, each success moving loadSoHandler on to the next file. initialize
 * must run first, because it sets the preferences, the folder and the server paths that every
 * other method reads.
 */
package com.bravotra.soDynamicLoading

import app.soloader.download.CompleteNotifyTask
import app.soloader.download.DownloadListener
import app.soloader.download.DownloadTask
import app.soloader.download.ErrorCodeNotifyTask
import app.soloader.download.ErrorNotifyTask
import app.soloader.download.Md5VerifyTask
import app.soloader.download.ProgressNotifyTask
import app.soloader.download.ReadyNotifyTask
import app.soloader.download.util.DebugFlags
import app.soloader.download.util.Downloader
import app.soloader.download.util.PrefsHelper
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import org.json.JSONArray

/**
 * so动态加载模块
 */
object SoDynamicLoadingModule {


    @JvmField
    val TAG = SoDynamicLoadingModule::class.java.name


    /**本地存储上一次的json文件的MD5 */
    private var lastJsonMd5: String = ""

    /**获取md5的路径 */
    private lateinit var jsonUrl: String

    /**下载的路径 */
    lateinit var url: String

    /**保存Soname对应Md5的hashMap */
    val md5Map = hashMapOf<String, String>()

    /**下载的so的文件夹位置 */
    lateinit var soDirPath: String

    /**下载完成so文件路径集合 */
    private var soFilePathList = arrayListOf<File>()

    /**当前加载到第几个so库 */
    private var loadSoIndex = 0

    /**当前在循环第几次 */
    private var curIndex = 0
    var pendingCount: Int = 0

    /**
     * Shared by the JSON retries in both getSoFileMD5 and downloadSoJson and only ever
     * incremented, so retries made by one method count against the other.
     */
    private var retryCount = 0

    val mainHandler = Handler(Looper.getMainLooper())

    /** 模块初始化: path is the libraries' folder on the file server; they are kept in the app's files. */
    fun initialize(app: Application, path: String) {
        // PrefsHelper needs this before any call; verifyAndLoad reads the requested-library count
        // from these preferences.
        PrefsHelper.prefs = app.getSharedPreferences("so_dynamic_loading", Context.MODE_PRIVATE)
        // The trailing slash matters because every path below appends a file name directly, e.g.
        // soDirPath + "ui.so".
        soDirPath = app.filesDir.absolutePath + "/so/"
        url = "https://oss.files.example/$path/"
        // The JSON list and the libraries share one base path, so the list is fetched as url +
        // soJsonFileName.json.
        jsonUrl = url
    }

    /**存储需要加载的so的名称 */
    private var soNameList = arrayListOf<String>()

    /**
     * 获取so文件md5
     *
     * @param soName 传入的so的名称
     * @return 返回通过该so库名对应的md5值
     */
    fun getSoFileMD5(soName: String): String {
        val downloader = Downloader.getInstance()
        //编辑缓存的json文件
        val editJsonFile = File("${soDirPath}soJsonFileName.json")
        var mMd5 = ""
        //不存在json文件则去下载
        if (editJsonFile.exists()) {
            parseMd5Json(editJsonFile, {
                mMd5 = md5Map[soName].toString()
            }, {
                if (DebugFlags.enabled) {
                    Log.e(TAG, "获取MD5失败")
                }
            })
            PrefsHelper.putValue("lastJsonFile", lastJsonMd5)
        } else {
            // When the JSON is missing, this call returns whatever mMd5 holds once download
            // returns; assignments the listener makes later do not reach this call's caller.
            downloader.download(
                jsonUrl + "soJsonFileName.json", soDirPath,
                object : Downloader.Listener {
                    override fun onError(message: String?) {
                        // Deletes a partly written JSON so later calls don't treat it as a
                        // complete cached list.
                        if (editJsonFile.exists()) {
                            editJsonFile.delete()
                        }
                        // Allows up to five retries, each a fresh recursive call; after that the
                        // error is only logged.
                        if (retryCount < 5) {
                            retryCount++
                            getSoFileMD5(soName)
                        }
                        val errorMsg = "json文件下载失败，原因：$message"
                        if (DebugFlags.enabled) {
                            Log.e(TAG, errorMsg)
                        }
                    }

                    override fun onProgress(progress: Int) {
                        mainHandler.post(ErrorCodeNotifyTask(progress))
                    }

                    override fun onDownloadSuccess() {
                        mainHandler.post(CompleteNotifyTask.INSTANCE)
                        parseMd5Json(editJsonFile, {
                            mMd5 = md5Map[soName].toString()
                        }, {
                            if (DebugFlags.enabled) {
                                Log.e(TAG, "获取MD5失败")
                            }
                        })
                        PrefsHelper.putValue("lastJsonFile", lastJsonMd5)
                    }
                })
        }
        return mMd5
    }

    /**
     * 下载请求
     */
    fun downloadSoJson(vararg soNames: String) {
        val downloader = Downloader.getInstance()
        //编辑缓存的json文件
        val editJsonFile = File("${soDirPath}soJsonFileName.json")
        //不存在json文件则去下载
        if (!editJsonFile.exists()) {
            // Runs only when the cached JSON is absent; if the file is present this method does
            // nothing.
            downloader.download(
                jsonUrl + "soJsonFileName.json", soDirPath,
                object : Downloader.Listener {
                    override fun onError(message: String?) {
                        if (editJsonFile.exists()) {
                            editJsonFile.delete()
                        }
                        // After five retries the error is posted to the main thread through
                        // ErrorNotifyTask instead of starting another attempt.
                        if (retryCount == 5) {
                            mainHandler.post(ErrorNotifyTask(message))
                        } else {
                            retryCount++
                            downloadSoJson(*soNames)
                            val errorMsg = "json文件下载失败，原因：$message"
                            if (DebugFlags.enabled) {
                                Log.e(TAG, errorMsg)
                            }
                        }
                    }

                    override fun onProgress(progress: Int) {
                        mainHandler.post(ProgressNotifyTask(progress))
                    }

                    override fun onDownloadSuccess() {
                        mainHandler.post(ReadyNotifyTask.INSTANCE)
                        PrefsHelper.putValue("lastJsonFile", lastJsonMd5)
                        // md5Map is still empty here, so loadSoLibraries fills it through
                        // getSoFileMD5, which reads the newly downloaded file.
                        loadSoLibraries(*soNames)
                    }
                })
        }
    }

    /**
     * 加载So库
     * @param soName 可变参数，传入需要加载的so库名称
     * 例如：loadSoLibraries("Nfc", "ui") 传入的字符串不需要带.so
     */
    fun loadSoLibraries(vararg soName: String) {

        // 首先检查是否存在json文件
        val jsonFile = File("${soDirPath}soJsonFileName.json")
        // No MD5 can be checked without the JSON, so the JSON is downloaded first and this method
        // is called again from that download's success callback.
        if (!jsonFile.exists()) {
            downloadSoJson(*soName)
            return
        }
        // The listener's onFinish fires before any library is requested; onCancel fires after the
        // last one loads.
        soLoadListener?.onFinish()
        soNameList.clear()
        soNameList.apply {
            this.addAll(soName)
        }
        for (name in soName) {
            // Uses the cached map entry, and falls back to reading the JSON when the name is
            // absent or empty.
            val getMD5 = md5Map[name].let {
                if (it.isNullOrEmpty()) getSoFileMD5(name) else it
            }
            if (getMD5.length > 0) {
                // Stores the count of requested names, e.g. 2 for ("Nfc", "ui"); verifyAndLoad
                // starts loading when its call count reaches this number.
                PrefsHelper.putValue("lastSoFile", soName.size)
                // Clears the path list so that verifyAndLoad's size check compares only this
                // request's files.
                soFilePathList.clear()
                requestSoLoad(name)
            } else {
                // A name with no MD5 aborts the call with an exception, even though earlier names
                // have already been requested.
                throw NullPointerException(
                    "在json文件中，未存在传入的$name" +
                            " 的so库名称，请检查"
                )
            }
        }
    }

    /**
     * 获取需要加载的so路径
     */
    fun requestSoLoad(soName: String) {
        // Because url is lateinit, a url that was never set throws
        // UninitializedPropertyAccessException on this read, before the check runs.
        if (url.isEmpty()) {
            throw NullPointerException("url下载地址为空，请先初始化")
        }
        val fileName = "${soDirPath}$soName.so"
        val soFile = File(fileName)
        // what = 0 asks the handler to download the library and what = 1 to verify the existing
        // file; obj carries the library name.
        val msg = Message()
        msg.obj = soName
        if (!soFile.exists()) {
            msg.what = 0
        } else {
            msg.what = 1
        }
        downloadHandler.sendMessage(msg)
    }

    /**
     * Runs on the main looper but gives each task its own thread, so work for several libraries
     * can run at the same time.
     */
    private val downloadHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val soName = msg.obj as String
            val downloader = Downloader.getInstance()


            val zipFile = File("$soDirPath$soName.zip")
            val soFile = File("$soDirPath$soName.so")
            when (msg.what) {
                0 -> {
                    val downloadTask = DownloadTask(downloader, soName, zipFile, soFile)
                    Thread(downloadTask).start()
                }

                1 -> {
                    val md5VerifyTask = Md5VerifyTask(soFile, soName, zipFile)
                    Thread(md5VerifyTask).start()
                }

                else -> {

                }
            }
        }
    }

    /**
     * Steps through soFilePathList one library at a time; it reads the shared loadSoIndex, not the
     * message's what value.
     */
    private val loadSoHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val doneMsg = "handler 完成回调 = $loadSoIndex"
            if (DebugFlags.enabled) {
                Log.e("Juniper", doneMsg)
            }
            // Trace for two files: the first success moves loadSoIndex to 1 and loads the second
            // file; the second success moves it to 2, which ends the sequence.
            loadSoIndex++
            if (loadSoIndex < soFilePathList.size) {
                DynamicSoLauncher.loadSoDynamically(soFilePathList[loadSoIndex]) {
                    val msg1 = "加载完成回调 = $it"
                    if (DebugFlags.enabled) {
                        Log.e("Juniper", msg1)
                    }
                    when (it) {
                        0 -> Unit
                        // Status 1 schedules the next library; status 0 does nothing, and -1 or -2
                        // report a failure without advancing.
                        1 -> loadSoHandler.sendEmptyMessage(loadSoIndex)
                        -1 -> {
                            soLoadListener?.onStatus(
                                -1,
                                "加载传入so库失败"
                            )
                        }

                        -2 -> {
                            soLoadListener?.onStatus(
                                -2,
                                "加载库中库失败"
                            )
                        }

                    }
                }
            } else {
                // Resets both counters so that a later request counts and loads from zero;
                // soFilePathList is cleared by the next loadSoLibraries call.
                soLoadListener?.onCancel()
                loadSoIndex = 0
                curIndex = 0
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun verifyAndLoad(module: SoDynamicLoadingModule = this) {
        val msg = "curIndex: ${++curIndex}"
        if (DebugFlags.enabled) {
            Log.e(TAG, msg)
        }
        val msg1 = "allNum: ${PrefsHelper.prefs.getInt("lastSoFile", 0)}"
        if (DebugFlags.enabled) {
            Log.e(TAG, msg1)
        }
        // Only the call whose count equals the stored total goes on; with 2 names, the first call
        // sees 1 and returns, and the second sees 2 and starts loading.
        if (curIndex == PrefsHelper.prefs.getInt("lastSoFile", 0)) {
            // 确保所有so文件都已经下载完成
            soNameList.forEach {
                // The size check inside the loop holds only after the last name is added, so
                // loading starts once, with all paths present.
                soFilePathList.add(File("$soDirPath$it.so"))
                val isAllFileExist = soFilePathList.size == soNameList.size
                if (isAllFileExist) {
                    if (loadSoIndex < soFilePathList.size) {
                        val startMsg = "${soFilePathList[loadSoIndex]} -文件校验完成，开始动态加载"
                        if (DebugFlags.enabled) {
                            Log.e(TAG, startMsg)
                        }
                        DynamicSoLauncher.loadSoDynamically(soFilePathList[loadSoIndex]) {
                            val msg2 = "加载完成回调 = $it"
                            if (DebugFlags.enabled) {
                                Log.e("Juniper", msg2)
                            }
                            when (it) {
                                0 -> Unit
                                1 -> loadSoHandler.sendEmptyMessage(loadSoIndex)
                                -1 -> {
                                    soLoadListener?.onStatus(
                                        -1,
                                        "加载传入so库失败"
                                    )
                                }

                                -2 -> {
                                    soLoadListener?.onStatus(
                                        -2,
                                        "加载库中库失败"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 解析json获取md5的信息
     *
     * @param file json文件
     */
    private fun parseMd5Json(file: File, onSuccess: () -> Unit, onFailure: () -> Unit) {
        try {
            // 读取文件内容
            val reader = BufferedReader(FileReader(file))
            val stringBuilder = StringBuilder()
            var line: String?

            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }

            reader.close()

            // 解析JSON数据
            val jsonArray = JSONArray(stringBuilder.toString())
            // Expects an array of objects that each carry soName and soJsonMD5; when a soName
            // repeats, the later value overwrites the earlier one.
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val soName = jsonObject.getString("soName")
                val soJsonMD5 = jsonObject.getString("soJsonMD5")

                md5Map[soName] = soJsonMD5
            }
            onSuccess.invoke()
        } catch (e: Exception) {
            // Any read or parse error, including a missing key, lands here; entries stored before
            // the error stay in md5Map.
            e.printStackTrace()
            onFailure.invoke()
        }
    }

    @JvmField
    var soLoadListener: DownloadListener? = null

    fun setSoLoadListener(listener: DownloadListener) {
        soLoadListener = listener
    }

}
