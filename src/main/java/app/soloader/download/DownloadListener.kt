package app.soloader.download

/**
 * 下载回调接口
 */
interface DownloadListener {

    fun onComplete()

    fun onStart()

    fun onFinish()

    fun onCancel()

    fun onItemReady(soName: String, progress: Int)

    fun onRetry(tryCount:Int)

    fun onStatus(statusCode:Int,message: String)

    /** Download progress of the md5 list, in percent. */
    fun onProgress(progress: Int) {}
}
