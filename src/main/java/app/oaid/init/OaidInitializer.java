/*
 * Sets up analytics tracking and then obtains device identifiers through the MdidSdkHelper SDK.
 * fetchOaidCert builds the sensors tracker from a UrlConfig, records a launch and downloads
 * certificate text for the given ids. Whether the download succeeds or fails, it then calls
 * initDeviceIds on the main thread. initDeviceIds reads the certificate from the "oaid_pem"
 * preference, sets a timeout, starts the SDK with a DeviceIdHelper as listener and branches on the
 * returned code. The two methods share the static urlConfig and the "oaid_pem" entry in
 * LastLoginStore.preferences: fetchOaidCert writes that entry just before initDeviceIds reads it.
 */
package app.oaid.init;

import app.analytics.ApplicationHolder;
import app.util.text.join.JoinHelper;
import app.login.LoginEntry;
import app.login.api.ApiClient;
import app.login.callback.CallbackObserver;
import app.login.request.ParamSingleton;
import app.login.service.FileApi;
import app.login.ui.LastLoginStore;
import app.oaid.config.UrlConfig;

import android.app.Application;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.hudun.sensors.SensorsTrackerFactory;
import com.hudun.sensors.UrlManager;
import com.hudun.sensors.bean.HdContextProperties;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import okhttp3.ResponseBody;

public class OaidInitializer {

    public static String oaid = "";

    /**
     * Holds the default endpoints until fetchOaidCert replaces it with the caller's config.
     */
    public static UrlConfig urlConfig = new UrlConfig();

    public static void initDeviceIds(Application application) {
        DeviceIdHelper holder = new DeviceIdHelper(new AppHolder(application), "msaoaidsec");
        DeviceIdHelper.startTime = System.nanoTime();

        // The certificate is initialised only when the helper has not done so already, using the
        // stored text or an empty string if none was saved. Catching Error rather than Exception
        // keeps SDK linkage or native failures from crashing start-up.
        if (!holder.certInitialized) {
            try {
                DeviceIdHelper.startTime = System.nanoTime();
                holder.certInitialized = MdidSdkHelper.InitCert(application, LastLoginStore.preferences.getString("oaid_pem", ""));
            } catch (Error e) {
                e.printStackTrace();
            }
            if (!holder.certInitialized)
                Log.w("DemoHelper", "getDeviceIds: cert init failed");
        }

        try {
            // Sets the SDK's global timeout to 5000, in milliseconds.
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error e) {
            e.printStackTrace();
        }
        // Stays 0 if InitSdk throws, so a thrown Error ends in the unknown-code branch below.
        int cert_result = 0;
        try {
            cert_result = MdidSdkHelper.InitSdk(application, true, true, true, true, holder);
        } catch (Error e) {
            e.printStackTrace();
        } finally {
            Log.d("DemoHelper", "Time Consume:" + (DeviceIdHelper.endTime - DeviceIdHelper.startTime));
        }

        // For each code logged as a failure, the helper's onSupport is called directly with a
        // newly built supplier, so the callback still runs. The async code gets no call here and
        // is left to the listener passed to InitSdk, and the sync-ok code needs nothing further.
        IdSupplierImpl supplier = new IdSupplierImpl();
        if (cert_result == 1008616) {
            Log.w("DemoHelper", "cert not init or check not pass");
            holder.onSupport(supplier);
        } else if (cert_result == 1008612) {
            Log.w("DemoHelper", "device not supported");
            holder.onSupport(supplier);
        } else if (cert_result == 1008613) {
            Log.w("DemoHelper", "failed to load config file");
            holder.onSupport(supplier);
        } else if (cert_result == 1008611) {
            Log.w("DemoHelper", "manufacturer not supported");
            holder.onSupport(supplier);
        } else if (cert_result == 1008615) {
            Log.w("DemoHelper", "sdk call error");
            holder.onSupport(supplier);
        } else if (cert_result == 1008614) {
            Log.i("DemoHelper", "result delay (async)");
        } else if (cert_result == 1008610) {
            Log.i("DemoHelper", "result ok (sync)");
        } else {
            Log.w("DemoHelper", "getDeviceIds: unknown code: " + cert_result);
        }
    }

    public static ApplicationHolder oaidService;

    /**
     * If any setup step throws, the outer catch only logs the error and initDeviceIds is never
     * reached. The call also needs LoginEntry's instance to have a loginConfig for the debug flag.
     */
    public static void fetchOaidCert(final Application application, final String ids, final UrlConfig urlConfig) {
        OaidInitializer.urlConfig = urlConfig;
        try {
            boolean isDebug = LoginEntry.getInstance().loginConfig.debugMode;
            SensorsTrackerFactory.createInstance(application, isDebug, UrlManager.builder()
                    .withServiceTestUrl(urlConfig.serviceTestUrl)
                    .withServiceUrl(urlConfig.serviceUrl)
                    .withOcpcTestUrl(urlConfig.ocpcTestUrl)
                    .withOcpcUrl(urlConfig.ocpcUrl)
                    .build()
            );
            SensorsTrackerFactory.getSensorsTracker().trackLaunch(application, new HdContextProperties());
            SensorsTrackerFactory.getSensorsTracker().isOpenAdsAnalysMode(true);
            // A null singleton throws here, so the download below is skipped.
            Objects.requireNonNull(ParamSingleton.getInstance());
            FileApi service = ApiClient.create(FileApi.class);
            // Download the OAID certificate, read it as text and store it before initialising the SDK
            service.getOaidFile(ids)
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(new io.reactivex.functions.Function<ResponseBody, String>() {
                        @Override
                        public String apply(ResponseBody responseBody) throws Exception {

                            Log.e("TAG", Thread.currentThread().getName());

                            InputStream inp = responseBody.byteStream();
                            BufferedReader in = new BufferedReader(new InputStreamReader(inp));
                            StringBuilder sb = new StringBuilder();
                            String line;
                            while ((line = in.readLine()) != null) {
                                sb.append(line);
                                sb.append('\n');
                            }
                            return sb.toString();
                        }
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CallbackObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e("TAG", Thread.currentThread().getName());
                            // Must be stored before initDeviceIds, which reads this key at once.
                            JoinHelper.putString(LastLoginStore.preferences, "oaid_pem", s);
                            initDeviceIds(application);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            throwable.printStackTrace();
                            // Falls back to whatever certificate was stored on an earlier run, or
                            // an empty string if none.
                            initDeviceIds(application);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("initSDK", "SensorsUtil 神策获取OAID失败: " + e);
        }
    }
}
