package app.analytics

import com.obrodex.audiototext.model.bean.RCOcrType

/**
 * RCOcrType 枚举值归属判断。
 */
object OcrTypes {

    /**
     * 判断是否为音频导入或同声传译类型。
     */
    @JvmStatic
    fun isAudioTransType(ocrType: RCOcrType): Boolean =
        ocrType == RCOcrType.ImportAudio2Translate ||
        ocrType == RCOcrType.ImportAudio2Text ||
        ocrType == RCOcrType.SimultaneousInterpretation

    /**
     * 判断是否为视频语音相关类型。
     */
    @JvmStatic
    fun isVideoVoiceType(ocrType: RCOcrType): Boolean =
        ocrType == RCOcrType.VideoVoice2Text ||
        ocrType == RCOcrType.VideoVoiceTranslate

    /**
     * 判断是否为翻译类类型。
     */
    @JvmStatic
    fun isTranslateType(ocrType: RCOcrType): Boolean =
        ocrType == RCOcrType.ImportAudio2Translate ||
        ocrType == RCOcrType.DocumentsTranslate ||
        ocrType == RCOcrType.FILE_PDF_TRANS ||
        ocrType == RCOcrType.FILE_WORD_TRANS ||
        ocrType == RCOcrType.FILE_EXCEL_TRANS ||
        ocrType == RCOcrType.FILE_PPT_TRANS ||
        ocrType == RCOcrType.FILE_TXT_TRANS ||
        ocrType == RCOcrType.VideoVoiceTranslate

    /**
     * 是否为视频语音或音频类型。
     */
    @JvmStatic
    fun isSpeechType(ocrType: RCOcrType): Boolean =
        isVideoVoiceType(ocrType) || isAudioTransType(ocrType)
}
