/*
 * Holds the translation component's process-wide configuration in static fields and runs its
 * startup sequence. A Builde obtained through Builder stores the application context and writes
 * each setting straight into those statics. build() constructs a TransInit whose constructor runs
 * initialize. initialize sets up the database, reseeds language data and default language choices
 * when the stored markers differ, schedules the language tips task unless a reseed was queued, and
 * finally either tests domains or syncs server time. Getters return fallbacks when nothing was
 * configured, so settings that initialize reads must be set on the builder before build().
 */
package com.hd.trans.ui.base;

import sdk.trans.ui.base.task.LanguageTipsTask;
import sdk.trans.ui.base.task.TranslationDataTask;
import sdk.trans.ui.base.task.UrlTestTask;

import app.network.observer.AliTokenManager;
import app.translation.filter.SensitiveWordFilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.ActivityOptionsCompat;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.framework.tools.ThreadPoolWrapper;
import com.hd.trans.homefun.HomeFun;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.apiService.UrlConstant;
import com.hd.trans.network.bean.UserInfoBean;
import com.hd.trans.track.TrackerListener;
import com.hd.trans.ui.component.RecordFileCallback;
import com.hd.trans.utils.DomainManager;
import com.hd.trans.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

/**
 * 描述  翻译组件初始化
 */
public class TransInit {
    /**
     * Zero or negative means unset; in that case getAppIconResourceId returns the component's
     * launcher icon.
     */
    public static int appIconResId;
    public static int productId;

    //主题色
    public static int primaryColor = Color.parseColor("#0084ff");

    public static String productInfo = "YOUR_PRODUCT_INFO";
    public static String androidId;

    public static String channel = "HuaWei";
    public static String credits = "";

    /**
     * initDB compares it with the stored app version, and a difference triggers a language data
     * rebuild, so it should be set on the builder before build().
     */
    public static int appVersion = 0;
    public static String appVersionName = "";
    /**
     * 是否开启华为服务
     */
    public static boolean openHuaweiService = false;
    /**
     * 是否开启域名切换接口
     */
    public static boolean openDomainSwitch = false;

    public static boolean debug = false;

    /**
     * Holds the translate codes for which DisabledLanguageFilter.test returns true;
     * setDisableLanguages replaces the contents of this same list.
     */
    public static List<String> disableLanguages = new ArrayList<>(); // 禁用的

    /**
     * Set by the builder, or by TransBaseActivity.onCreate while it is still null;
     * getAppPackgeName dereferences it without a check, and noneInvalid reports whether it is set.
     */
    public static Context transApplicationContext;

    public static TrackerListener trackerListener;
    public static HomeFun homeFunListener;
    public static RecordFileCallback recordFileCallback;

    /**
     * 各语言的提示语配置
     */
    public static HashMap<String, LanguageTips> languageTipsMap;


    /**
     * Instances come from TransInit(Builde), which runs initialize.
     */
    private TransInit() {
    }

    public TransInit(Builde builder) {
        initialize(builder);
    }

    private void initialize(Builde build) {
        // Runs first and synchronously initializes DataBaseMgr; its result decides whether the
        // tips task starts below.
        boolean rebuilding = initDB();
        //配置华为服务
        if (openHuaweiService) {
            setApiKey();
        }
        //获取提示语配置 (a language rebuild builds them itself once the table is filled)
        if (!rebuilding) getLanguageTips();
        //启动服务
        if (openDomainSwitch) {
            //测试域名
            testUrl();
        } else {
            // Without domain switching the server time sync starts now; with it, initDomainUrls
            // calls startTaskService after it sets the URLs.
            startTaskService();
        }
    }

    public static String getCredits() {
        return credits;
    }

    public static boolean isOpenDomainSwitch() {
        return openDomainSwitch;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isOpenOfflineTrans(){
        // Read from PreferenceMgr on each call, so it reflects the persisted switch.
        return PreferenceMgr.getInstance().isOpenOfflineTrans();
    }

    @Deprecated
    public static void resetNlsClient() {
    }

    @Deprecated
    public static void releaseNlsClient() {
    }


    public static String getAppPackgeName() {
        // Throws NullPointerException if called before any context is set.
        return transApplicationContext.getPackageName();
    }

    public static int getAppVersion() {
        return appVersion;
    }

    public static String getAppVersionName() {
        return appVersionName;
    }

    /**
     * 获取额外的敏感词
     */
    public static List<String> getSensitiveWords() {
        // Returns the filter's static list itself, so changes made through it affect filtering;
        // setSensitiveWords replaces its contents.
        return SensitiveWordFilter.words;
    }

    public static String getChannel() {
        return channel;
    }

    public static int getProductId() {
        return productId;
    }

    public static int getAppIconResourceId() {
        // Example: an unset 0 and a negative id both fall back to R.mipmap.ic_launcher.
        if (appIconResId <= 0) {
            return R.mipmap.ic_launcher;
        }
        return appIconResId;
    }

    public static String getAndroidId() {
        return androidId;
    }

    public static void setAndroidId(String androidId) {
        TransInit.androidId = androidId;
    }

    //获取context
    public static Context getTransApplicationContext() {
        return transApplicationContext;
    }

    public static void setTransApplicationContext(Context transApplicationContext) {
        TransInit.transApplicationContext = transApplicationContext;
    }

    public static String getProductInfo() {
        return productInfo;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static TrackerListener getTrackerListener() {
        // Lazily installs and stores a tracker that only logs each event at error level, so
        // callers never get null; a listener set later through the builder replaces it.
        if (trackerListener == null) {
            trackerListener = new TrackerListener() {
                @Override
                public void click(String title, String name) {
                    Log.e("TrackerListener", "点击事件: title=" + title + ", name=" + name);
                }

                @Override
                public void count(String title, String name) {
                    Log.e("TrackerListener", "统计事件: title=" + title + ", name=" + name);
                }
                @Override
                public void view(String viewName) {
                    Log.e("TrackerListener", "视图事件: " + viewName);
                }

                @Override
                public void click(String title, String tableName, String name) {
                    Log.e("TrackerListener", "点击事件: title=" + title + ", tableName=" + tableName + ", name=" + name);
                }
            };
        }
        return trackerListener;
    }

    public static RecordFileCallback getRecordFileCallback() {
        // Unlike the tracker fallback, this no-op callback is not stored, so each call without a
        // configured callback returns a fresh object whose methods do nothing.
        if (recordFileCallback == null) {
            return new RecordFileCallback() {
                @Override
                public void createRecordFile(String filePath) {

                }

                @Override
                public void writeByteToFile(byte[] bytes) {

                }

                @Override
                public void savePcmToWav(String s) {

                }

                @Override
                public void saveRecord(String filePath, String fileSize, String id, String sourceText, String translationText) {

                }
            };
        }
        return recordFileCallback;
    }

    public static HomeFun getHomeFunListener() {
        if (homeFunListener == null) {
            // The fallback is created fresh on each call. Both launch methods restart the app's
            // launch intent with FLAG_ACTIVITY_CLEAR_TOP, funType does nothing and isVip reports
            // true.
            return new HomeFun() {
                @Override
                public void startActivity(Activity activity, ActivityOptionsCompat options, FunType funType) {
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }

                @Override
                public void clickType(Context context, FunType funType) {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }

                @Override
                public void funType(Context context, FunType funType) {

                }

                @Override
                public boolean isVip() {
                    return true;
                }
            };
        }
        return homeFunListener;
    }


    public static HashMap<String, LanguageTips> getLanguageTipsMap() {
        return languageTipsMap;
    }

    private void setApiKey() {
    }

    /**
     * 获取提示语配置
     */
    private void getLanguageTips() {
        // Runs LanguageTipsTask on the shared thread pool and hands it this instance.
        ThreadPoolWrapper.getInstance().excuseThread(new LanguageTipsTask(TransInit.this));
    }

    /**
     * 启动任务服务
     */
    private void startTaskService() {
        // 同步服务器时间
        AliTokenManager.getInstance().syncServerTime();
    }

    /**
     * 用户信息
     */
    public static void updateUserInfo(UserInfoBean info) {
        PreferenceMgr.getInstance().setUserInfo(info);
    }


    public static Boolean noneInvalid() {
        // Returns true once an application context is set, either by the builder or by the base
        // activity.
        if (transApplicationContext == null) {
            return false;
        } else {
            return true;
        }
    }

    public static void setIsOpenOfflineTrans(boolean isOpenOfflineTrans) {
        PreferenceMgr.getInstance().setOpenOfflineTrans(isOpenOfflineTrans);
    }

    public static void setSensitiveWords(List<String> sensitiveWords) {
        // Clearing first makes the call a replacement; a null argument leaves the list empty.
        SensitiveWordFilter.words.clear();
        if (sensitiveWords != null) {
            SensitiveWordFilter.words.addAll(sensitiveWords);
        }
    }

    public static Builde Builder(Context applicationContext) {
        // Initializes toasts with the given context before the builder stores that context's
        // application context.
        ToastUtils.init(applicationContext);
        return new Builde(applicationContext);
    }

    /**
     * 本地数据库初始化
     */
    private boolean initDB() {
        // DataBaseMgr must be initialized before the languages are read just below.
        DataBaseMgr.init(transApplicationContext);
        int currentDaoVersion = PreferenceMgr.getInstance().getDaoVersion();
        int languageVersion = PreferenceMgr.getInstance().getLanguageVersion();
        int appVersion = PreferenceMgr.getInstance().getAppVersion();
        List<HuDunLanguage> allLanguages = DataBaseMgr.getInstance().getAllLanguages(true);
        // Rebuilds when the language table is empty or any stored marker differs from dao version
        // 8, language version 13 or the configured app version. For example, a stored app version
        // of 5 with setAppVersion(6) triggers a rebuild even when the table is full.
        if (allLanguages.isEmpty() || currentDaoVersion != 8 || languageVersion != 13 || appVersion != getAppVersion()) {
            // The markers are written before the task is queued, so the next launch rebuilds again
            // only if the table is empty or a marker has changed.
            PreferenceMgr.getInstance().saveDaoVersion(8);
            PreferenceMgr.getInstance().setLanguageVersion(13);
            PreferenceMgr.getInstance().setAppVersion(TransInit.getAppVersion());
            // The current list, possibly empty, goes to the task on the thread pool; this method
            // returns without waiting for the task.
            ThreadPoolWrapper.getInstance().excuseThread(new TranslationDataTask(TransInit.this, allLanguages));
            // On every rebuild, text, file and voice translation are reset to the same fixed
            // source and target language names, replacing earlier saved choices.
            PreferenceMgr.getInstance().getTranslatePreference().saveTansFromLanguage("英语");
            PreferenceMgr.getInstance().getTranslatePreference().saveTansToLanguage("中文（简体）");
            PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage("英语");
            PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage("中文（简体）");
            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFromLanguage("英语");
            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceToLanguage("中文（简体）");
            return true;
        }
        return false;
    }

    /**
     * 开始测试可用Url
     */
    private void testUrl() {
        // Runs UrlTestTask on the thread pool; startTaskService is not called here, because
        // initDomainUrls calls it.
        ThreadPoolWrapper.getInstance().excuseThread(new UrlTestTask(TransInit.this));
    }

    /**
     * 初始化域名url
     */
    public void initDomainUrls() {
        // The first element of each domain lookup becomes a base URL, and a trailing slash is
        // appended.
        Pair<String, ?> androiddomain = DomainManager.INSTANCE.getDomainUrl(DomainManager.Domain.app_xunjiepdf_com);
        UrlConstant.BASE_URL_PRODUCTION = androiddomain.first + "/";
        Log.i("DomainManager", "旧翻译接口地址：" + UrlConstant.BASE_URL_PRODUCTION);

        Pair<String, ?> aitranslate = DomainManager.INSTANCE.getDomainUrl(DomainManager.Domain.xiaomaai_nnxieli_com);
        UrlConstant.BASE_TRANSLATION_API_URL = aitranslate.first + "/";
        Log.i("DomainManager", "新翻译接口地址：" + UrlConstant.BASE_TRANSLATION_API_URL);

        Pair<String, ?> androidv4 = DomainManager.INSTANCE.getDomainUrl(DomainManager.Domain.api_xunjietupian_com);
        UrlConstant.V4_API_URL_RELEASE = androidv4.first + "/";
        Log.i("DomainManager", "V4_API_URL：" + UrlConstant.V4_API_URL_RELEASE);

        // The server time sync starts only after all three base URLs are assigned.
        startTaskService();
    }

    /**
     * Each setter writes into TransInit's statics as soon as it is called, so a setting takes
     * effect even if build() is never called; build() only adds the run of initialize.
     */
    public static class Builde {
        public Builde(Context applicationContext) {
            // Stores the argument's application context rather than the argument itself, so an
            // Activity passed in is not kept in a static field.
            transApplicationContext = applicationContext.getApplicationContext();
        }


        public Builde setAppVersion(int appVersion) {
            TransInit.appVersion = appVersion;
            return this;
        }
        public Builde setAppVersionName(String appVersionName) {
            TransInit.appVersionName = appVersionName;
            return this;
        }

        public Builde setDebug(boolean debug) {
            TransInit.debug = debug;
            return this;
        }

        public Builde setRecordFileCallback(RecordFileCallback recordFileCallback) {
            TransInit.recordFileCallback = recordFileCallback;
            return this;
        }


        public Builde setProductId(int productId) {
            TransInit.productId = productId;
            return this;
        }

        public Builde setAndroidId(String androidId) {
            TransInit.setAndroidId(androidId);
            return this;
        }

        public Builde setAppIconResourceId(int appIconResId) {
            // Passing -1 leaves the earlier value. The getter substitutes the launcher icon for
            // values of zero or below.
            if (appIconResId != -1) {
                TransInit.appIconResId = appIconResId;
            }
            return this;
        }

        public Builde setTrackerListener(TrackerListener trackerListener) {
            TransInit.trackerListener = trackerListener;
            return this;
        }

        public Builde setChannel(String channel) {
            TransInit.channel = channel;
            return this;
        }

        public Builde setCredits(String credits) {
            TransInit.credits = credits;
            return this;
        }

        /**
         * 主页点击监听
         */
        @Deprecated // 功能已被废弃
        public Builde setHomeFunListener(HomeFun homeFunListener) {
            TransInit.homeFunListener = homeFunListener;
            return this;
        }

        /**
         * 配置主题色
         */
        public Builde setThemeColor(String themeColor) {
            // Accepts only #RRGGBB or #AARRGGBB after trimming; for example, " #112233 " is
            // applied, while "#FFF" or "red" is ignored and the previous color stays.
            if (!TextUtils.isEmpty(themeColor)) {
                if (themeColor.trim().matches("^#([a-fA-F\\d]{6}|[a-fA-F\\d]{8})$"))
                    TransInit.primaryColor = Color.parseColor(themeColor.trim());
            }
            return this;
        }

        /**
         * 是否开启华为服务
         */
        @Deprecated // 功能已被废弃
        public Builde setIsOpenHuaweiService(boolean openHuaweiService) {
            TransInit.openHuaweiService = openHuaweiService;
            return this;
        }

        /**
         * 设置是否打开离线翻译
         */
        @Deprecated // 功能已被废弃
        public Builde setIsOpenOfflineTrans(boolean isOpenOfflineTrans) {
            // Writes straight to preferences, the same as the static setIsOpenOfflineTrans.
            PreferenceMgr.getInstance().setOpenOfflineTrans(isOpenOfflineTrans);
            return this;
        }

        /**
         * 是否开启域名切换
         */
        public Builde setIsOpenDomainSwitch(boolean openDomainSwitch) {
            TransInit.openDomainSwitch = openDomainSwitch;
            return this;
        }


        /**
         * 禁用语言
         */
        public TransInit.Builde setDisableLanguages(List<String> languages) {
            // Replaces the contents of the shared list; a null argument throws
            // NullPointerException from addAll after the list has already been cleared.
            disableLanguages.clear();
            disableLanguages.addAll(languages);
            return this;
        }

        /**
         * 配置产品信息
         */
        public Builde setProductInfo(String productInfo) {
            TransInit.productInfo = productInfo;
            return this;
        }

        public TransInit build() {
            // Constructing TransInit runs initialize on the calling thread: initDB's checks run
            // there, and the language and URL tasks go to the thread pool.
            return new TransInit(this);
        }
    }

    /**
     * 禁用语言过滤
     */
    public class DisabledLanguageFilter implements Predicate<HuDunLanguage> {
        @Override
        public boolean test(HuDunLanguage hundunLang) {
            // Inner, non-static class, so it needs a TransInit instance; it matches a language
            // exactly when its translate code is in disableLanguages.
            return disableLanguages != null && disableLanguages.contains(hundunLang.getTranslateCode());
        }
    }
}
