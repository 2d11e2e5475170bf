package com.obrodex.audiototext;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravotra.loginandpaylib.utils.AppContextHolder;
import com.obrodex.audiototext.utils.CommonUtils;
import com.obrodex.audiototext.model.bean.RCOcrRecordBean;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.view.AlarmsService;
import com.obrodex.audiototext.utils.DateUtils;

import app.analytics.ActivityLifecycleTracker;
import app.analytics.ActivityManager2;
import app.data.repository.LocalRepository;
import app.database.factory.Placeholder;
import app.di.AppComponent;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.Calendar;
import javax.inject.Inject;

/**
 * The application: holds the singleton component (app.di.AppComponent) that activities and
 * fragments reach through their Hilt_ bases, the process-wide state the screens share, and the
 * start-up tasks of {@link RecognizeAppStartTask}.
 */
public class RecognizeApp extends Application implements GeneratedComponentManager<Object> {
    public static RecognizeApp instance;

    public static RecognizeApp getInstance() {
        return instance;
    }

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponent(new ApplicationContextModule(this), new Placeholder()));

    @Inject
    public LocalRepository localRepository;

    /** Set once the camera screen's hint was closed; it stays closed for the process. */
    public boolean cameraHintClosed;
    /** True while a quick conversion (file/video transform) is running; the screens check it before starting another. */
    public boolean isInitialized;
    public boolean debugMode;
    public boolean isFirstLaunch;
    public boolean hideExperience;
    /** The KEY_START_INIT_SDK event is posted once per process (RecognizeAppStartTask case 1 clears it). */
    public boolean pendingSdkInit = true;
    /** The background thread of the running OCR conversion, if any. */
    public com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread quickTransformThread;
    /** The record of the running quick conversion; cleared by its success/error callbacks. */
    public RCOcrRecordBean currentOcrRecord;

    private boolean sdksStarted;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        instance = this;
        CommonUtils.init(this);
        AppContextHolder.getInstance().init(this);
        LoginLibraryStart.start(this);
        ((AppComponent) generatedComponent()).inject(this);
        super.onCreate();
        ARouter.init(this);
        ActivityManager2.instance = new ActivityManager2();
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(ActivityManager2.instance));
        // The daily free uses come back at midnight: AlarmsService resets the counters, every day from the next midnight.
        PendingIntent reset = PendingIntent.getService(this, 0, new Intent(this, AlarmsService.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC,
                Calendar.getInstance().getTimeInMillis() + DateUtils.INSTANCE.millisUntilMidnight(), AlarmManager.INTERVAL_DAY, reset);
        // A returning user agreed before: the start-up tasks run now (the splash runs them after
        // the first consent).
        if (Preferences.INSTANCE.isSoundEnabled()) {
            initSdks();
        }
    }

    /**
     * Runs the start-up tasks once the user has agreed (the splash calls it): the database and, when
     * enabled, the domain test on a background thread; the KEY_START_INIT_SDK event (after the
     * domain test when that runs, see DomainReadyTask); the analytics set-up.
     */
    public void initSdks() {
        if (sdksStarted) {
            return;
        }
        sdksStarted = true;
        new Thread(new RecognizeAppStartTask(this, 0)).start();
        if (!Preferences.INSTANCE.isDomainCheckEnabled()) {
            new Handler(Looper.getMainLooper()).post(new RecognizeAppStartTask(this, 1));
        }
        new Thread(new RecognizeAppStartTask(this, 2)).start();
    }
}
