package com.obrodex.audiototext;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.LoginEntry;
import app.login.PayManager;
import app.login.ui.LastLoginStore;

/**
 * The application as Android creates it: its fields come from the component and the login and pay
 * library is started before any screen (pay from the app, last login readable, page config set).
 * Pending (src/test/pending): moves to src/test/java once RecognizeApp is in the build and named in
 * the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognizeAppTest {
    @Test
    public void startInjectsAndStartsLoginLibrary() {
        RecognizeApp app = (RecognizeApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.localRepository);
        assertSame(app, PayManager.getInstance().application);
        assertNotNull(LastLoginStore.getLastLoginMsg());
        assertNotNull(LoginEntry.getInstance().loginConfig);
    }
}
