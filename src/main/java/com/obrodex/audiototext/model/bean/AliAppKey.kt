package com.obrodex.audiototext.model.bean

/**
 * 语言配置Bean类
 */

data class AliAppKey(
    val name: String,        //语言名称
    val short_name: String,
    val translate_code: String,     //翻译语言码
    val file_recognition_code: String,
    val recognition_code: String,
    val tts_code: String,
    val first_letter: String,     //首字母
    val support_voice: Int,
    val ali_app_key: String,
    val support_discern: Int    //是否支持识别   1支持  0不支持
)
