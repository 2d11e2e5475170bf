/*
 * Gates a download action on the network type reported by MediaUtils. Type 2 runs the callback at
 * once, and type 3 first shows a data-usage warning unless the user has already accepted it. Every
 * other type shows a one-button network-error prompt and never runs the callback.
 */
package com.obrodex.audiototext.utils

import app.ocr.viewmodel.MediaUtils

import android.content.Context

import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.dialog.CommonOneButtonDialog
import com.obrodex.audiototext.ui.dialog.DeleteDialog

object OfflineUtil {

    @JvmStatic
    fun checkNetworkAndDoNext(mContext:Context,callBack: () -> Unit){
        val networkType = MediaUtils.getNetworkType(mContext)
        when(networkType){
            3->{
                if(!Preferences.nonWifiDownloadAllowed){
                    val dialog = DeleteDialog(mContext, "非WIFI下载提示", "当前非WIFI环境，下载离线翻译包可能会消耗较多流量，确认下载吗？", "取消", "确定", false)
                    // Cancel only closes the dialog, so the callback is not run.
                    dialog.leftCallback = {
                        dialog.dismiss()
                    }
                    // Accepting saves the choice, so later calls on this network type skip the
                    // warning.
                    dialog.rightCallback = {
                        Preferences.nonWifiDownloadAllowed = true
                        callBack()
                    }
                    dialog.show()
                }else callBack()
            }
            2->callBack()
            else ->{
                val dialog = CommonOneButtonDialog(
                    mContext,
                    mContext.getString(R.string.prompt),
                    mContext.getString(R.string.network_error),
                    mContext.getString(R.string.know)
                )
                dialog.show()
            }
        }
    }
}
