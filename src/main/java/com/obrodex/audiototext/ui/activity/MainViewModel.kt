package com.obrodex.audiototext.ui.activity

import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.obrodex.audiototext.utils.CommonUtils
import app.channel.ChannelChecker
import network.api.ApiService2
import app.recognize.core.data.repository.CloudControlRepository
import app.data.repository.UserRepository2
import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.ToastType
import com.hd.trans.limit4Use.Limit4Use
import com.hd.trans.limit4Use.LimitConstants
import com.hudun.sensors.utils.ChannelUtil
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.global.PackageForever
import com.obrodex.audiototext.global.PackageForeverHigh
import com.obrodex.audiototext.model.bean.CashierLHLiveData
import com.obrodex.audiototext.model.bean.CloudControlV4Repository
import com.obrodex.audiototext.model.bean.ForeverPkgProvider
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.LocalPicToPDF
import com.obrodex.audiototext.model.local.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainViewModel(
    private val userRepository: UserRepository2,
    private val cloudControlRepo: CloudControlRepository,
    private val abService: ApiService2,
) : BaseViewModel() {
    /**
     * Set only from the pkgInfo getter, on the main thread, to "H" for the target channel and "L"
     * otherwise.
     */
    var cashierLiveData = CashierLHLiveData()
    val booleanLiveData = MutableLiveData<Boolean>()

    fun getCloudControlState() {
        launch {
            request(toastType = ToastType.NONE) {
                var result = cloudControlRepo.fetchCloudControl("com.obrodex.audiototext")
                val editor = Config.getPrefs().edit()
                val application = CommonUtils.getContext()
                var channel = ChannelUtil.getChannel(application)
                // When the analytics channel is empty, the manifest meta-data SENSORS_CHANNEL is
                // used instead; the !! throws inside the request block if that entry is missing.
                if (TextUtils.isEmpty(channel)) {
                    val packageInfo = application.packageManager.getApplicationInfo(
                        application.packageName,
                        PackageManager.GET_META_DATA
                    )
                    channel = packageInfo.metaData.getString("SENSORS_CHANNEL")
                    Log.e("Channels", channel!!)
                }
                val isOpen = result.is_open()
                val versions = result.versions
                if (versions != null && !versions.contains("3.9.2.3") || result.channels != null && !result.channels.contains(
                        channel
                    )
                ) {
                    editor.putBoolean("is_cloud_control_open", false)
                } else {
                    editor.putBoolean("is_show_vip_protocol", result.is_show_vip_protocol())
                    editor.putBoolean("is_cloud_control_open", result.is_open())
                    val currentCloudControlVersion =
                        Config.getPrefs().getInt("cloud_control_version", -1)
                    // Counts are rewritten only for a newer cloud_version. Stored 3 and result 4
                    // updates; result 3 skips, so refetching doesn't reset counts. The default -1
                    // lets the first version 0 or higher apply.
                    if (result.is_open()
                        && result.cloud_version > currentCloudControlVersion
                    ) {
                        editor.putInt("cloud_control_version", result.cloud_version)
                        // Each RCOcrType entry gets its own "<NAME>_free_times" key, all set to
                        // the same free_times.
                        for (eOCROCRFunction in RCOcrType.entries.toTypedArray()) {
                            editor.putInt("${eOCROCRFunction.name}_free_times", result.free_times)
                        }
                        for (clickId in LimitConstants.getClickCode()) {
                            Limit4Use.getInstance().setLimitAllRule(
                                Config.UsageLimitSetting(
                                    clickId,
                                    result.free_times
                                )
                            )
                        }
                        // Click id 1050 gets the same rule in addition to the ids from
                        // getClickCode.
                        Limit4Use.getInstance()
                            .setLimitAllRule(Config.UsageLimitSetting(1050, result.free_times))
                    }
                }
                // One apply commits every put above in a single batch, including the closed case.
                editor.apply()
                // The function_switch flags are written whichever branch ran above.
                val huaweiSwitch = result.function_switch.contains("HuaWei")
                Preferences.boolSettingA = huaweiSwitch
                val isReleaseVersion = result.function_switch.contains("Oppo")
                Preferences.hasLaunched = isReleaseVersion

            }

        }

        // Runs at once, without waiting for the launched request. The Huawei channel takes both
        // flags from the V4 result and leaves them unchanged on null; other channels set both to
        // true.
        if (Config.isHuaweiChannel()) {
            CloudControlV4Repository.requestCloudControlV4(CommonUtils.getContext()) {
                if (it != null) {
                    Preferences.counterSetting = it.start_show_retain
                    Preferences.userPref = it.new_show_retain
                }
            }
        } else {
            Preferences.counterSetting = true
            Preferences.userPref = true
        }
    }

    fun createWatermark() {
        launch {
            request(false, ToastType.NONE) {
                // The watermark path is only computed on IO; the returned value is discarded.
                CommonUtils.executeOnIo { LocalPicToPDF.getWaterMarkPath() }
            }
        }
    }

    fun getABC() {
        launch {
            request {
                CommonUtils.executeOnIo {
                    Preferences.stringSettingD = "B"
                    Preferences.loginTypePref = "B"
                }
            }
        }
    }


    /**
     * Every read of this property launches a new request; the getter itself returns Unit.
     */
    val pkgInfo: Unit
        get() {
            launch {
                request {
                    var version = Preferences.apiKey
                    withContext(Dispatchers.Main) {}
                    if (version != "no-set" && !Preferences.stringSetting3.isEmpty()
                        && Preferences.stringSetting3 == "3.9.2.3"
                    ) {

                    } else {
                        version = userRepository.fetchRemoteVersion()
                        Preferences.namePreference = "3.9.2.3"
                    }
                    Preferences.apiKey = version

                    val isAdChannel = ChannelChecker.isTargetChannel()
                    val info = if (isAdChannel) PackageForeverHigh.FOREVER_HIGH else PackageForever.FOREVER
                    // LiveData.value must be set on the main thread, hence the switch.
                    withContext(Dispatchers.Main) {
                        cashierLiveData.value = if (isAdChannel) "H" else "L"
                    }
                    ForeverPkgProvider.save(info);
                }
            }
        }

    fun updateServeTime() {
        launch {
            request {
                CommonUtils.executeOnIo {
                    userRepository.updateServeTime()
                }
            }
        }
    }
}
