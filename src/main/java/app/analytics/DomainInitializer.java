/*
 * Runs when domain resolution finishes. It reads the resolved host for each of several domains,
 * appends a trailing slash, and writes the result into the shared ApiUrls and UrlConstant fields
 * that other network code reads. The first domain feeds two fields at once. Only after every
 * assignment does it log the elapsed time and signal completion, so the callback sees the updated
 * URLs.
 */
package app.analytics;

import android.os.Handler;
import android.util.Log;
import android.util.Pair;

import com.hd.trans.network.apiService.UrlConstant;
import com.hd.trans.utils.DomainManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.database.factory.ApiUrls;

public final class DomainInitializer implements DomainManager.OnFinishListener {
    /**
     * Wall-clock millis captured before resolution started; used only for the elapsed-time log.
     */
    public final long startTime;
    public final Function0 onComplete;
    /**
     * Optional; when set, completion is posted to this handler instead of being run inline.
     */
    public final Handler handler;

    /**
     * 初始化各个域名对应的地址
     */
    @Override
    public final void onFinish() {
        long start = startTime;
        Handler handler = this.handler;
        Function0 callback = onComplete;
        // OCR base URL
        Pair domainUrl = DomainManager.INSTANCE.getDomainUrl(DomainManager.Domain.app_xunjiepdf_com);
        ApiUrls apiUrls = ApiUrls.INSTANCE;
        // Only the first element of each pair is used, and a host such as abc becomes abc/, so
        // every stored base URL ends in a slash.
        String url = Intrinsics.stringPlus((String) domainUrl.first, "/");
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        apiUrls.APP_BASE_URL = url;
        UrlConstant.BASE_URL_PRODUCTION = Intrinsics.stringPlus((String) domainUrl.first, "/");
        android.util.Log.v("DomainManager", Intrinsics.stringPlus("OCR_BASE_URL=", ApiUrls.APP_BASE_URL));
        android.util.Log.v("DomainManager", Intrinsics.stringPlus("v4翻译接口地址=", UrlConstant.BASE_URL_PRODUCTION));
        // OCPC URL
        String url2 = Intrinsics.stringPlus(DomainManager.INSTANCE.getDomainUrl(DomainManager.Domain.kuaishouapi_yiyongcad_com).first, "/");
        Intrinsics.checkNotNullParameter(url2, "<set-?>");
        apiUrls.KUAISHOU_BASE_URL = url2;
        android.util.Log.v("DomainManager", Intrinsics.stringPlus("OCPC_URL=", url2));
        // ABTEST URL
        String url3 = Intrinsics.stringPlus(DomainManager.INSTANCE.getDomainUrl(DomainManager.Domain.api_shoujihuifu_com).first, "/");
        Intrinsics.checkNotNullParameter(url3, "<set-?>");
        apiUrls.H5_BASE_URL = url3;
        android.util.Log.v("DomainManager", Intrinsics.stringPlus("ABTEST_URL=", url3));
        // SENSORS URL
        String url4 = Intrinsics.stringPlus(DomainManager.INSTANCE.getDomainUrl(DomainManager.Domain.tj_huduntech_com).first, "/");
        Intrinsics.checkNotNullParameter(url4, "<set-?>");
        apiUrls.TRACKING_BASE_URL = url4;
        android.util.Log.v("DomainManager", Intrinsics.stringPlus("SENSORS_URL=", url4));
        UrlConstant.BASE_TRANSLATION_API_URL = Intrinsics.stringPlus(DomainManager.INSTANCE.getDomainUrl(DomainManager.Domain.xiaomaai_nnxieli_com).first, "/");
        android.util.Log.v("DomainManager", Intrinsics.stringPlus("哥德尔翻译接口地址=", UrlConstant.BASE_TRANSLATION_API_URL));
        long currentTimeMillis = System.currentTimeMillis();
        android.util.Log.v("DomainManager", "runTime = " + (currentTimeMillis - start) + "ms");
        // With a handler, the callback is wrapped in an EventRunner and posted; without one, a
        // non-null callback runs on the current thread. Only one of these two paths runs.
        if (handler != null) {
            handler.post(new EventRunner(callback));
        }
        if (handler == null && callback != null) {
            callback.invoke();
        }
    }

    public DomainInitializer(long startTime, Handler handler, Function0 callback) {
        this.startTime = startTime;
        this.handler = handler;
        this.onComplete = callback;
    }
}
