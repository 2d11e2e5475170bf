/*
 * Exercises ModelManager's list and download calls against ServerStandIn. A dynamic proxy
 * implements ModelListener and records the name of every listener method called. await polls that
 * record while idling the main looper. The test loads the list and checks that the first model
 * needs a download. It then downloads it and checks that the model counts as stored under
 * filesDir/imagecount_models, in a file named after the end of its URL.
 */
package com.obrodex.audiototext.imagecount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.lang.reflect.Proxy;

import standin.ServerStandIn;

/** The count models come from the server's list; a chosen one is downloaded to filesDir/imagecount_models and then counts as stored. */
@RunWith(RobolectricTestRunner.class)
public class ModelManagerTest {
    private static void await(List<String> heard, String call) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about five seconds. It returns quietly on timeout, so the
        // assertions that follow report the failure.
        for (int i = 0; i < 200 && !heard.contains(call); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void listedModelDownloadsToItsStorePath() throws Exception {
        ServerStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // Sets the store root to the app's files directory; the parent-path check at the end
        // relies on it.
        ModelManager.initialize(app.getFilesDir().getPath());
        List<String> heard = new ArrayList<>();
        ModelManager.INSTANCE.setOnModeManageListener((ModelManager.ModelListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{ModelManager.ModelListener.class},
                (p, m, a) -> heard.add(m.getName())));
        ModelManager.INSTANCE.requestModelList(app);
        await(heard, "onModelListLoaded");
        ModelManager.ModelBean bean = ModelManager.INSTANCE.getModelBeanByIdx(0);
        // The model's name only has to be contained in the fixed string, so a shorter name also
        // passes.
        assertTrue("钢管计数".contains(bean.name));
        assertTrue(bean.needDownload());
        ModelManager.INSTANCE.requestDownloadModel(app, 0);
        await(heard, "onModelDownloadFinished");
        assertFalse(bean.needDownload());
        File stored = new File(ModelManager.getModelFileStorePath(bean));
        assertEquals(new File(app.getFilesDir(), "imagecount_models"), stored.getParentFile());
        // The stored file is named after the last path segment of the model's URL.
        assertTrue(bean.modelUrl.endsWith("/" + stored.getName()));
    }
}
