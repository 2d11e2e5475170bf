/*
 * Sends picked image paths to cropping as ImportImageOcr: exactly one path goes to the one-image
 * crop, and any other count goes to the multi-image crop.
 */
package com.obrodex.audiototext.router

import android.app.Activity
import com.obrodex.audiototext.model.bean.RCOcrType
import java.util.ArrayList

object ExportImageForScanCallback: (Activity, ArrayList<String>) -> Unit {
    override fun invoke(activity: Activity, imagePaths: ArrayList<String>) {
        RouterUtils.apply {
            val type = RCOcrType.ImportImageOcr
            // An empty list also falls to toCropMore.
            if (imagePaths.size == 1) {
                toCropOne(activity, imagePaths, type)
            } else {
                toCropMore(activity, imagePaths, type, false)
            }
        }
    }
}
