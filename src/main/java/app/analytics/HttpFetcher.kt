/*
 * Downloads the text at a URL over HTTP or HTTPS and returns it, reporting failures through a
 * callback instead. fetchPageText opens the connection, installing a default TLS factory first for
 * https. It reads the body on status 200, and on any other status it may retry once with the
 * scheme swapped. At every exit, the finally block closes the reader and disconnects.
 */
package app.analytics

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

class HttpFetcher {
    // Installs a TLS socket factory that keeps the platform's default certificate checks
    fun initDefaultSsl() {
        try {
            val context = SSLContext.getInstance("TLS")
            context.init(null, null, SecureRandom())
            // The factory is process-wide, so it applies to every HttpsURLConnection opened
            // afterwards. It is reinstalled on each https fetch.
            HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface FetchCallback {
        fun onResult(result: String?)
    }

    /**
     * On success it returns the body text, with line breaks dropped because readLine strips them,
     * and never calls the callback. On failure it returns null and passes a fixed message to
     * callback.onResult.
     */
    fun fetchPageText(httpUrl: String, allowSchemeFallback: Boolean, callback: FetchCallback): String? {
        var sb: StringBuilder? = null
        var br: BufferedReader? = null
        var conn: HttpURLConnection? = null
        val result: String? = null

        try {
            val url = try {
                URL(httpUrl)
            } catch (e: MalformedURLException) {
                e.printStackTrace(); callback.onResult("查找网址内容为空"); return result
            }

            try {
                if (url.protocol.lowercase() == "https") {
                    initDefaultSsl()
                    conn = url.openConnection() as HttpsURLConnection
                } else {
                    conn = url.openConnection() as HttpURLConnection
                }
            } catch (e: IOException) {
                conn = null; e.printStackTrace(); callback.onResult("查找网址内容为空"); return result
            }

            try {
                val status = conn!!.responseCode
                if (status == 200) {
                    br = BufferedReader(InputStreamReader(conn!!.inputStream))
                    sb = StringBuilder()
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                } else {
                    if (allowSchemeFallback) {
                        // 尝试交替协议
                        conn!!.disconnect()
                        val altUrl = if (httpUrl.contains("https", ignoreCase = false)) {
                            httpUrl.replace("https", "http")
                        } else {
                            httpUrl.replace("http", "https")
                        }
                        return fetchPageText(altUrl, allowSchemeFallback = false, callback = callback)
                    } else {
                        callback.onResult("查找网址内容为空")
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace(); callback.onResult("查找网址内容为空")
            }

        } finally {
            try {
                br?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            conn?.disconnect()
        }
        return sb?.toString() ?: result
    }


}
