/*
 * Maps OCR and file-processing error codes to fixed user-facing texts when message is read. Any
 * code outside the listed ones falls back to the base exception's message, or to a fixed string
 * resource when that is null or empty.
 */
package com.obrodex.audiototext.model.ex

import com.obrodex.audiototext.utils.CommonUtils
import android.text.TextUtils
import com.garsalix.frame.exception.AppException

class OcrException(errorCode: Int) : AppException(errorCode) {

    override val message: String?
        get() {
            val message : String
            // Codes 20005 through 20025 each map to exactly one literal; nothing is looked up from
            // resources for them.
            when (errorCode) {
                20005 -> message = "文件名重复"
                20006 -> message = "文件夹名重复"
                20007 -> message = "文件下载失败"
                20008 -> message = "图片尺寸太小"
                20009 -> message = "文件大小超出限制(50M)"
                20010 -> message = "文件大小超出限制(20M)"
                20011 -> message = "图片尺寸超过限制"
                20012 -> message = "转换失败"
                20013 -> message = "识别内容为空"
                20014 -> message = "提取视频声音失败"
                20015 -> message = "暂不支持大于200M的音频"
                20016 -> message = "图片压缩失败"
                20017 -> message = "图片修改尺寸失败"
                20018 -> message = "参数错误"
                20019 -> message = "不支持的图片尺寸"
                20020 -> message = "获取证件照失败"
                20021 -> message = "照片尺寸过小,不支持修复"
                20022 -> message = "不支持的照片尺寸"
                20023 -> message = "PDF文件不包含图片"
                20024 -> message = "提取PDF页失败"
                20025 -> message = "PDF合并失败"
                else -> {
                    // This val shadows the outer one. The branch returns directly, so the final
                    // return is reached only after the outer val has been assigned.
                    val message = super.message
                    return if(TextUtils.isEmpty(message)) CommonUtils.application.resources.getString(2131820844) else message
                }
            }
            return message
        }
}
