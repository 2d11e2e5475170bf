/*
 * Runs app startup wiring from a single context. It starts background loading of native libraries
 * and reports completion on the "SO_LIBRARY_LOADED" event. It then loads one library directly,
 * hooks album and invite handlers into analytics, configures the translation SDK, refreshes the
 * stored language list from a remote request, and creates dynamic shortcuts. Failures in native
 * loading or in SDK setup are caught and logged, so the rest of startup still runs.
 */
package com.obrodex.audiototext.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import app.analytics.DeviceIdHelper
import app.analytics.EventTracker
import app.analytics.EventTrackerListener
import app.analytics.HomeFunHandler
import app.analytics.createDynamicShortcuts
import app.invite.core.InviteInterfaceHolder
import app.soloader.download.DownloadListener
import com.garsalix.album.AlbumHelper
import com.bravotra.soDynamicLoading.SoDynamicLoadingModule
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.ui.base.TransInit
import com.hudun.sensors.utils.ChannelUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.global.InviteInterfaceImpl
import com.obrodex.audiototext.model.bean.AliAppKeyRepository

object InitUtil {

    fun init(context: Context) {
        try {
            // The listener is registered before loadSoLibraries is called, so callbacks fired
            // during loading reach it.
            SoDynamicLoadingModule.setSoLoadListener(object : DownloadListener {
                override fun onRetry(failCount: Int) {
                }

                override fun onStatus(trace: Int, message: String) {
                }

                override fun onStart() {
                }

                // The module calls onCancel once every library is loaded: only then is true posted on
                // "SO_LIBRARY_LOADED". Every other callback posts nothing.
                override fun onCancel() {
                    LiveEventBus.get<Boolean>("SO_LIBRARY_LOADED").post(true)
                }

                override fun onItemReady(soName: String, i: Int) {
                }

                override fun onFinish() {
                }

                override fun onComplete() {
                }

            })
            // Every name in Config.nativeLibraryNames is passed as a vararg. Any exception here is
            // only logged.
            SoDynamicLoadingModule.loadSoLibraries(
                *Config.nativeLibraryNames
            )

        } catch (e: Exception) {
            Log.v("wzh--","下载/加载so库异常"+e.message)
        }
        // This call is outside the try. A missing library raises UnsatisfiedLinkError, an Error
        // that no catch block in this method would catch anyway.
        System.loadLibrary("msaoaidsec")
        // Each album event is recorded as a click, with the event's name attached.
        AlbumHelper.handleBaiDuEvent = {
            EventTracker.trackClick("相册", name = it)
        }
        InviteInterfaceHolder.instance().inviteInterface =
            InviteInterfaceImpl(context)

        EventTracker.trackInstantTask("应用程序启动时间")
        try {
            val builder = TransInit.Builder(context)
                .setThemeColor("#1663FF")
                .setAppIconResourceId(R.mipmap.app_logo1)
                .setTrackerListener(EventTrackerListener())
                .setHomeFunListener(HomeFunHandler())
                .setAndroidId(DeviceIdHelper.getDeviceId())
                .setIsOpenDomainSwitch(true)
                .setIsOpenOfflineTrans(false)
                .setIsOpenHuaweiService(false)
                .setProductInfo("PRODUCT_INFO_PLACEHOLDER")
                .setProductId(423)
            // 渠道为空时回退到清单 meta-data 中的 SENSORS_CHANNEL
            var channel = ChannelUtil.getChannel(context)
            // If the channel is empty, it is read from the manifest meta-data instead.
            if (TextUtils.isEmpty(channel)) {
                val appInfo: ApplicationInfo =
                    context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                // If the meta-data or the key is missing, the `!!` throws. The catch below then
                // logs the error and skips building the translation SDK.
                channel = appInfo.metaData.getString("SENSORS_CHANNEL")!!
                Log.e("Channels", channel)
            }
            // build() runs only after the channel is known, so the SDK is never built without one.
            builder.setChannel(channel)
                .setDebug(false)
                .build()
        } catch (e: Exception) {
            Log.v("wzh","翻译SDK初始化异常"+e.message)
        }

        AliAppKeyRepository.requestAliAppKey(context = context){
            // An empty result leaves the stored languages as they are. A non-empty one replaces
            // them: everything is deleted first, then the new list is added.
            if(it.isNotEmpty()){
                DataBaseMgr.getInstance().deleteAllLanguages()
                DataBaseMgr.getInstance().addLanguages(it)
            }
        }
        context.createDynamicShortcuts()
    }
}
