package com.hd.trans.network;

import com.hd.trans.ui.base.TransInit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the SDK's product headers to each request: X-Product, X-Version, X-Credits and, when
 * withDomain, X-Domain (the host the request goes to, as the domain test expects).
 */
public class HeaderInterceptor implements Interceptor {
    private final boolean withDomain;

    public HeaderInterceptor(boolean withDomain) {
        this.withDomain = withDomain;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder()
                .header("X-Product", String.valueOf(TransInit.getProductId()))
                .header("X-Version", String.valueOf(TransInit.getAppVersionName()))
                .header("X-Credits", String.valueOf(TransInit.getCredits()));
        if (withDomain) {
            builder.header("X-Domain", request.url().host());
        }
        return chain.proceed(builder.build());
    }
}
