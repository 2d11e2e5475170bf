/*
 * Rebuilds every outgoing request with its existing headers carried over, then sets fixed product,
 * version and credits headers plus an X-domain header taken from the constructor's domain. The
 * domain is stored once at construction and only read afterwards, so one instance adds the same
 * X-domain to every request.
 */
package network.interceptor

import java.util.Collections
import java.util.TreeSet
import okhttp3.Interceptor
import okhttp3.Response

/**
 * DomainHeaderInterceptor作用
 * 添加head信息
 */
class DomainHeaderInterceptor(domain: String) : Interceptor {

    // 基础域名
    private var domain = ""

    init {
        this.domain = domain
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()


        // 拷贝原有的 headers
        builder.method(request.method, request.body)
        val headerSet = request.headers
        // The case-insensitive set holds each header name once, even when the request has several
        // values or spellings for it.
        val headerNames = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
        run {
            var i = 0
            val size = headerSet.size
            while (i < size) {
                headerNames.add(headerSet.name(i++))
            }
        }
        val names: Set<String> = Collections.unmodifiableSet(headerNames)
        for (name in names) {
            val value = headerSet[name]
            // builder.header replaces all values for the name, so a header that appeared several
            // times leaves with a single value.
            if (value != null) builder.header(name, value)
        }

        // 添加新的 headers
        builder.header("X-Product", "YOUR_PRODUCT_ID")
        builder.header("X-Version", "2.9.1.0")
        builder.header("X-Credits", "YOUR_CREDITS")
        var domainName: String = ""
        if (!domain.equals("") && domain.contains("://")) {
            // 取 :// 之后的部分作为 domain 域名
            val split = domain.split("://".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.size > 1) {
                domainName = split[1]
            }
        }
        builder.header("X-domain", domainName)

        return chain.proceed(builder.build())
    }
}
