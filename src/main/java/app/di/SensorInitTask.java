/*
 * Runnable that sets up the OAID and attribution layer for the app. It fills a UrlConfig with
 * project, UTM-source and test endpoints, then passes it to OaidInitializer.init with a
 * certificate file location. After that it installs an OaidCallback bound to the same app. Any
 * exception is logged and swallowed, so a failed setup never stops the thread that runs this task.
 */
package app.di;

import android.util.Log;

import app.main.di.startup.InitStartup;
import app.main.di.startup.OaidCallback;
import app.oaid.config.UrlConfig;
import app.oaid.init.OaidInitializer;

import com.obrodex.audiototext.RecognizeApp;

public final class SensorInitTask implements Runnable {
  /**
   * App captured at construction; run uses this one rather than the static RecognizeApp.instance.
   */
  public final RecognizeApp app;

  public SensorInitTask(RecognizeApp recognizeApp) {
    this.app = recognizeApp;
  }

  @Override // java.lang.Runnable
  public final void run() {
    RecognizeApp app = this.app;
    RecognizeApp current = RecognizeApp.instance;
    InitStartup initStartup = InitStartup.INSTANCE;
    try {
      // Every endpoint is assigned before init so that the initializer receives a fully populated
      // config.
      UrlConfig config = new UrlConfig();
      config.myProjectServerUrl = "https://stats.vendor.example/sa?project=my_project";
      config.appProjectServerUrl = "https://stats.vendor.example/sa?project=app_project";
      config.utmSourceUrl = "https://attribution.partner.example/common/get_utm_source";
      config.testBaseUrl = "https://attribution-test.vendor.example";
      config.testUtmSourceUrl = "http://attribution-test.vendor.example/common/get_utm_source";
      config.baseUrl = "https://attribution.partner.example";
      OaidInitializer.init(app,
          "https://oss.files.example/android_cloud_json/certs/oaid/com.obrodex.audiototext.cert.pem",
          config);
      // Assigned only after init returns normally, so if init throws, the callback stays whatever
      // it was before.
      OaidInitializer.callback = new OaidCallback(app);
    } catch (Exception e) {
      Log.e("devlog", "initSensors\u5f02\u5e38" + e.getMessage());
    }
  }
}
