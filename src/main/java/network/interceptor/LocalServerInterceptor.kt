package network.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting that points the app at a server on this machine: when the system property
 * `app.server` (e.g. `-Dapp.server=http://127.0.0.1:8080/`) is set, every request keeps its path
 * and query but goes to that scheme, host and port instead of the base URL the code names.
 * Without the property requests are left as they are.
 */
object LocalServerInterceptor : Interceptor {
    const val PROPERTY = "app.server"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = System.getProperty(PROPERTY)?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).header("X-Original-Host", request.url.host).build())
    }
}
