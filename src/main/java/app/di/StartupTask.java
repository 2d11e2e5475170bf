/*
 * Runnable that starts app-level background setup. It always launches database initialisation as a
 * coroutine in GlobalScope. Then, only when the stored privacy agreement flag is set, it
 * configures DomainManager with five target domains, HTTPS and a product id. Last, it starts an
 * asynchronous domain test whose callback will run a DomainReadyTask for this app.
 */
package app.di;

import domain.DomainTestCallback;
import com.hd.trans.utils.DomainManager;
import com.obrodex.audiototext.RecognizeApp;
import com.obrodex.audiototext.InitDatabaseBlock;
import com.obrodex.audiototext.DomainReadyTask;
import com.obrodex.audiototext.model.local.Preferences;

import kotlinx.coroutines.GlobalScope;

public final class StartupTask implements Runnable {
  public final RecognizeApp app;

  public StartupTask(RecognizeApp recognizeApp) {
    this.app = recognizeApp;
  }

  @Override // java.lang.Runnable
  public final void run() {
    RecognizeApp app = this.app;
    RecognizeApp current = RecognizeApp.instance;
    // Launch the database initialisation in a coroutine
    kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
        new InitDatabaseBlock(app, null));
    // Without agreement the domain test is skipped completely, and DomainReadyTask is never
    // created or triggered from here.
    if (Preferences.Companion.isPrivacyAgreed()) {
      DomainReadyTask onDomainReady = new DomainReadyTask(app);
      DomainManager manager = DomainManager.INSTANCE;
      // Targets, HTTPS and product id are set before startDomainTestAsyn so that the test runs
      // against this configuration.
      manager.setDomainTargets(DomainManager.Domain.app_xunjiepdf_com, DomainManager.Domain.api_shoujihuifu_com,
          DomainManager.Domain.tj_huduntech_com, DomainManager.Domain.kuaishouapi_yiyongcad_com,
          DomainManager.Domain.xiaomaai_nnxieli_com);
      manager.setHttps(true);
      manager.setProductId("YOUR_PRODUCT_ID");
      // The start time is captured just before the test begins and is handed to the callback
      // together with the ready task.
      long currentTimeMillis = System.currentTimeMillis();
      manager.startDomainTestAsyn(new DomainTestCallback(currentTimeMillis, null, onDomainReady));
    }
  }
}
