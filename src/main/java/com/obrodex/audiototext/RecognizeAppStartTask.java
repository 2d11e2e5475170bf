/*
 * Runs one of three app-start jobs, chosen by an integer code fixed at construction: database
 * setup with optional domain probing, a one-shot SDK-init event, or analytics setup. The database
 * setup is launched as a coroutine on the global scope and nothing waits for it, so domain probing
 * starts while it runs. The SDK-init event is guarded by a flag on the shared app object.
 * Analytics setup failures are caught and logged so they do not escape run.
 */
package com.obrodex.audiototext;

import analytics.AnalyticsManager;

import android.util.Log;

import com.hd.trans.utils.DomainManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obrodex.audiototext.model.bean.RCEvent;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.utils.SensorListener;

import config.DomainConfig;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.GlobalScope;
import domain.DomainTestCallback;

public final class RecognizeAppStartTask implements Runnable {
    // 0: database and domain setup, 1: pending SDK init event, otherwise: analytics setup
    public final int which;
    /**
     * Application object used by every case; case 1 reads and clears its pendingSdkInit flag.
     */
    public final RecognizeApp app;

    public RecognizeAppStartTask(RecognizeApp app, int which) {
        this.which = which;
        this.app = app;
    }

    @Override
    public final void run() {
        switch (which) {
            case 0: {
                RecognizeApp app = this.app;
                // The launch returns at once, so run continues to domain probing without waiting
                // for the database block to finish.
                CoroutineBuilders.launch(GlobalScope.INSTANCE, null, null, new InitDatabaseBlock(app, null), 3, null);
                // When the preference is off, case 0 does only the database launch.
                if (Preferences.INSTANCE.isDomainCheckEnabled()) {
                    DomainReadyTask callback = new DomainReadyTask(app);
                    DomainManager manager = DomainManager.INSTANCE;
                    manager.setDomainTargets(DomainManager.Domain.app_xunjiepdf_com,
                            DomainManager.Domain.api_shoujihuifu_com, DomainManager.Domain.tj_huduntech_com,
                            DomainManager.Domain.kuaishouapi_yiyongcad_com,
                            DomainManager.Domain.xiaomaai_nnxieli_com);
                    // Targets, HTTPS and product id are all set on the shared manager singleton
                    // before the test is started.
                    manager.setHttps(true);
                    manager.setProductId("423");
                    // The start timestamp is passed to the callback wrapper together with
                    // DomainReadyTask.
                    long currentTimeMillis = System.currentTimeMillis();
                    manager.startDomainTestAsyn(new DomainTestCallback(currentTimeMillis, null, callback));
                }
                return;
            }
            case 1: {
                RecognizeApp app = this.app;
                // The flag is cleared before posting, so a second run of case 1 posts no further
                // InitSdk event until the flag is set again.
                if (app.pendingSdkInit) {
                    app.pendingSdkInit = false;
                    LiveEventBus.get("KEY_START_INIT_SDK").post(new RCEvent.InitSdk(true));
                }
                return;
            }
            default: {
                RecognizeApp app = this.app;
                try {
                    DomainConfig config = new DomainConfig();
                    config.sensorsDebugUrl = "https://stats.example/sa?project=my_project";
                    config.sensorsReleaseUrl = "https://stats.example/sa?project=app_project";
                    config.utmSourceUrl = "https://api.example/common/get_utm_source";
                    config.testHost = "https://test.example";
                    config.testUtmSourceUrl = "http://test.example/common/get_utm_source";
                    config.host = "https://api.example";
                    // All hosts are filled into the config before the single init call; the
                    // listener is assigned only after init returns, because an exception skips it.
                    AnalyticsManager.init(app,
                            "https://oss.example/android_cloud_json/certs/oaid/com.example.audiototext.cert.pem",
                            config);
                    AnalyticsManager.listener = new SensorListener(app);
                } catch (Exception e) {
                    Log.e("SensorsInit", "initSensors\u5f02\u5e38" + e.getMessage());
                }
                return;
            }
        }
    }
}
