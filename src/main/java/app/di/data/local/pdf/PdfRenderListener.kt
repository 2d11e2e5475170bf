package app.di.data.local.pdf

/** Hears how rendering a PDF's pages to pictures goes: each page done, the finished list, or a failure. */
interface PdfRenderListener {
    fun onSuccess(list: ArrayList<String>)

    fun onError(msg: String?)

    fun onProgress(progress: Int)
}
