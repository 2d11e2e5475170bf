package app.database.factory

/**
 * Base addresses of the app's servers. DomainInitializer overwrites them with the domains
 * DomainManager resolves at start; network.interceptor.LocalServerInterceptor sends requests to
 * the local server when `app.server` is set.
 */
object ApiUrls {
    /** OCR, file task, user and time API */
    @JvmField
    var APP_BASE_URL: String = "https://app.example/"

    /** OCPC (utm source) API */
    @JvmField
    var KUAISHOU_BASE_URL: String = "https://ocpc.example/"

    /** A/B test and H5 pages */
    @JvmField
    var H5_BASE_URL: String = "https://h5.example/"

    /** analytics */
    @JvmField
    var TRACKING_BASE_URL: String = "https://stats.example/"

    /** cloud-control JSON files */
    @JvmField
    var CLOUD_BASE_URL: String = "https://storage.example/"

    /** BASE_URL is the OCPC address that common/get_utm_source is resolved against. */
    @JvmStatic
    val BASE_URL: String
        get() = KUAISHOU_BASE_URL
}
