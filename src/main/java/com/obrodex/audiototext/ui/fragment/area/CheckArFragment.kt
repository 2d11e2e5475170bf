/*
 * Checks whether the device can run AR and routes the user accordingly. On bind it watches two
 * LiveData streams from an activity-scoped view model, then starts the check with the Huawei flag.
 * Step updates are logged and sent as analytics view events. The AR state picks the outcome: open
 * a measuring screen chosen by ocrType, show a not-supported dialog, or show a dialog that opens a
 * store page.
 */
package com.obrodex.audiototext.ui.fragment.area

import android.os.Build
import android.util.Log
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.hudun.sensors.bean.ContextProperty
import com.hudun.sensors.bean.HdContextProperties
import com.hudun.sensors.bean.HdEvent
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.DownloadArDialog
import com.obrodex.audiototext.ui.dialog.NoSupportArDialog
import core.frame.ui.common.ext.application
import extension.onClick
import core.frame.ui.common.ext.openMarketDetails
import app.ui.fragment.BaseBindingFragment
import app.ui.widget.title.TitleConfig
import app.ui.widget.title.TitleConfigBuilder
import app.ui.binding5.FragmentCheckArBinding
import app.analytics.EventTracker
import core.module.main.ui.measure.ar.CheckArViewModel
import java.util.Vector

/**
 * 该界面用以检测是否支持AR，如果支持，即刻跳转到测量界面,如果不支持，弹窗友情提示
 */
@Route(path = "/app/CHECK_AR")
class CheckArFragment : BaseBindingFragment<FragmentCheckArBinding>() {

    /**
     * Scoped to the hosting activity, so every fragment of that activity shares this instance and
     * its LiveData.
     */
    private val mCheckArViewModel by activityViewModels<CheckArViewModel>()

    /**
     * Compared case-insensitively. It selects both the AR service that checkAr tests and the store
     * page the download dialog opens.
     */
    private val isHuawei by lazy {
        Build.MANUFACTURER.equals("Huawei", ignoreCase = true)
    }

    /**
     * The callback opens the matching store page, then finishes the activity.
     */
    private val downloadArDialog by lazy {
        DownloadArDialog(
            requireBaseActivity()
        ) {
            if (isHuawei) {
                openMarketDetails(application, "com.huawei.arengine.service")
            } else {
                openMarketDetails(application, "com.google.ar.core")
            }
            requireBaseActivity().finish()
        }
    }

    /**
     * Its only action closes the activity, because measuring cannot continue without AR.
     */
    private val noSupportArDialog by lazy {
        NoSupportArDialog(requireBaseActivity()) {
            requireBaseActivity().finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_check_ar

    override fun getTitleConfig(): TitleConfig {
        return TitleConfigBuilder(com.hd.trans.R.mipmap.black_back, null).create()
    }

    fun getArViewModel(): CheckArViewModel = mCheckArViewModel

    override fun onBind(dataBinding: FragmentCheckArBinding) {
        bindViewModel(getArViewModel())
        observeLiveData(getArViewModel().stepLive){
            Log.d("mCheckArViewModel", "initView() called $it")
            // Each step value becomes the LABEL property of an "AR环境检测" view event.
            HdContextProperties().run {
                setProperty(ContextProperty.LABEL, Vector<HdEvent>().apply { add(HdEvent.HdEventView) }, it)
                //AR环境检测
                EventTracker.trackView(name = "AR环境检测", properties = this)
            }
        }

        observeLiveData(getArViewModel().arStateLive) {
            when (it) {
                ArState.AR_READY -> {
                    when (ocrType) {
                        // For example, MeasureArArea opens area measuring, while the default
                        // MeasureArHeight goes to the length screen, which also receives ocrType.
                        RCOcrType.MeasureArArea -> RouterUtils.toMeasureArArea(requireBaseActivity())
                        else -> RouterUtils.toMeasureArLength(requireBaseActivity(), ocrType)
                    }
                }
                ArState.AR_NOT_SUPPORT -> noSupportArDialog.show()
                ArState.AR_NEED_INSTALL_OR_UPDATE -> downloadArDialog.show()
            }
        }
        mDataBinding.btnCancel.onClick {
            requireBaseActivity().finish()
        }
        // This runs on every onBind, so recreating the view runs the check again.
        getArViewModel().checkAr(isHuawei)
    }

    /**
     * Falls back to MeasureArHeight when there are no arguments or no "ocrType" entry. Being lazy,
     * it is first read when the AR_READY branch runs.
     */
    private val ocrType by lazy {
        arguments?.getSerializable("ocrType") as RCOcrType? ?: RCOcrType.MeasureArHeight
    }
}
