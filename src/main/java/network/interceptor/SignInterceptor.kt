/*
 * Signs each request by sorting its query parameters into a map and adding a timestamp, device id
 * and product info. Each map entry is sent as a header, along with a signature over the joined
 * entries and a salt. A non-empty "none" query parameter also strips every parameter from the URL,
 * so those values travel only in headers. Fixed product, channel, version and credits headers are
 * set last, and the request proceeds with the possibly rewritten URL.
 */
package network.interceptor

import app.core.network.data.util.NetworkUtils
import app.core.network.device.DeviceInfo
import app.core.network.security.sign.DataSigner
import com.obrodex.audiototext.global.Config
import java.util.TreeMap
import okhttp3.Interceptor
import okhttp3.Response

class SignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // 1.获取原始请求
        val originRequest = chain.request()

        // 2.获取原始请求的url
        var originHttpUrl = originRequest.url

        // 3.获取原始url街上所有的参数（如果请求中没有参数，获取到的就是空，反之，获取到的就是所有的参数）
        val parameterNames = originHttpUrl.queryParameterNames

        // 4.获取原始请求的headers（这里面存放的就是参数）
        val originHeaderBuilder = originRequest.headers.newBuilder()

        // 5.新建tree map（treemap会按照从小到大的顺序自动对参数进行排序）
        val treeMap = TreeMap<String, Any>()

        // 6.将原始url上所有的参数放入treemap，自动排序
        for (parameterName in parameterNames) {
            // queryParameter returns only the first value of a repeated name. A parameter with no
            // value comes back null and is left out of both the signature and the headers.
            val parameterValue = originHttpUrl.queryParameter(parameterName)

            if (parameterValue != null) {
                treeMap[parameterName] = parameterValue
            }
        }

        // 7.新请求构建开始
        val newRequestBuilder = originRequest.newBuilder()
        var noSignParam = ""

        if (treeMap.containsKey("none")) {
            noSignParam = treeMap["none"].toString()
        }

        // An empty "none" value removes nothing, and "none" stays in the map, where it is signed
        // and sent as a header.
        if (noSignParam.isNotEmpty()) {

            // 把所有参数从 url 上删掉，再把 none 参数从 treemap 中删掉
            for (key in treeMap.keys) {
                originHttpUrl = originHttpUrl.newBuilder().removeAllQueryParameters(key).build()
            }
            treeMap.remove("none")
        }

        // treemap多加一个参数：时间戳（签名需要的时间戳并没有放在原始的请求url参数中）
        if (!treeMap.containsKey("timestamp")) {
            val offset = NetworkUtils.serverTimeOffset()
            treeMap["timestamp"] = (System.currentTimeMillis() + offset) / 1000

        }
        // These two entries always overwrite URL parameters of the same name.
        treeMap["deviceid"] = DeviceInfo.deviceId()
        treeMap["productinfo"] = "YOUR_PRODUCT_INFO"

        val sb = StringBuilder()
        for (key in treeMap.keys) {

            // The TreeMap uses case-sensitive string order, so upper-case keys come first. For
            // {a=1, b=2} the string becomes "&a=1&b=2", and values are not URL-encoded.
            sb.append("&").append(key).append("=").append(treeMap[key])
            //放入请求头
            originHeaderBuilder.addUnsafeNonAscii(key, treeMap[key].toString())

        }
        // The map always holds at least deviceid and productinfo, so there is always a leading "&"
        // to drop.
        sb.deleteCharAt(0)
        sb.append("YOUR_SIGN_SALT")

        // 8.签名处理
        // 将 treemap中的参数排序与key拼接起来，用拼接好的字段调用DataSigner工具中的sign获得 datasign
        val signBuilder = sb.toString()
        val sign: String = DataSigner.sign(signBuilder)

        // 9.签名放入请求头
        originHeaderBuilder.add("datasign", sign)

        // 11.重新生成header
        newRequestBuilder.headers(originHeaderBuilder.build())

        newRequestBuilder.header("X-Product", "YOUR_PRODUCT_ID")
        // The !! throws if Config.channel is null, and the request is never sent.
        newRequestBuilder.header("X-Channel", Config.channel!!)
        newRequestBuilder.header("X-Version", "2.9.1.0")
        newRequestBuilder.header("X-Credits", "YOUR_CREDITS")
        // When "none" was absent, the URL is the original one.
        newRequestBuilder.url(originHttpUrl)

        return chain.proceed(newRequestBuilder.build())
    }
}
