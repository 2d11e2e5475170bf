package app.analytics

/**
 * 扫描模式标签。
 */
object ScanModeLabels {
    /**
     * Public mutable fields; any Java or Kotlin caller can reassign them.
     */
    @JvmField
    var singleLabel = "单张"
    @JvmField
    var homeCornerTag = "首页_角标"
    @JvmField
    var extractTextLabel = "提取文字"
    @JvmField
    var layoutLabel = "排版"
    @JvmField
    var scanResultLabel = "扫描结果"
    /** The cashier entrance of the scan result page, the source it is reported under, and the page sharing. */
    @JvmField
    var vipEntry = "扫描结果"
    @JvmField
    var vipSource = ""
    @JvmField
    var currentPage = ""
}
