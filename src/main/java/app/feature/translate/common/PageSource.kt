package app.feature.translate.common

/**
 * The entrance the text translation page last recorded before opening another page (phrases, the
 * reading cashier), as VipSource.source is for the home text tab.
 */
object PageSource {
    @JvmField
    var fromPage: String = ""
}
