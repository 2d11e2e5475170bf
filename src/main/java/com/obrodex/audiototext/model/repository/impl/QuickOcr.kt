/*
 * Sends one image to the OCR file service and returns its recognition result, deriving request
 * parameters from the OCR type, vertical-text flag and language. A user token is sent only for an
 * active VIP user whose token is non-empty; otherwise null is sent.
 */
package com.obrodex.audiototext.model.repository.impl

import app.account.user.session.UserSession
import android.text.TextUtils
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCOcrBean
import com.obrodex.audiototext.model.bean.RCOcrType
import okhttp3.RequestBody
import java.io.File

/**
 * 同步识别一张图片。
 */
internal suspend fun OcrRepositoryImpl.quickOcr(
    ocrtype: RCOcrType,
    isVerticalWords: Boolean,
    langtype: RCLangType,
    file: File,
    isoutfile: Int,
    body: RequestBody?
): RCOcrBean {
    val isOcr =
        (ocrtype == RCOcrType.CameraWords || ocrtype == RCOcrType.ImportImageOcr
                || ocrtype == RCOcrType.HandWriteOcr || ocrtype == RCOcrType.CameraScan
                || ocrtype == RCOcrType.CameraTranslate || ocrtype == RCOcrType.PhotosRead)
    // The image-based OCR types listed above send convert mode 2 and every other type sends 0; for
    // example, CameraScan gives 2.
    val isConvert = if (isOcr) 2 else 0
    // An empty ocr name on the type falls back to "ocr".
    val ocrNameUser: String = if (TextUtils.isEmpty(ocrtype.ocr)) "ocr" else ocrtype.ocr
    val verticalTypeSetting = if (isVerticalWords) (1) else 0
    val langTypeSet = langtype.value
    val filename = file.name
    val userSession: UserSession = UserSession.instance
    val usertoken: String? =
        if (userSession.isVipActive() && !TextUtils.isEmpty(userSession.getUserInfo().usertoken)) {
            userSession.getUserInfo().usertoken
        } else {
            null
        }

    // body must be non-null here, otherwise the !! throws a NullPointerException.
    return ocrFileService.recognizeOcrImage(
        ocrNameUser,
        langTypeSet,
        filename,
        isoutfile,
        2,
        isConvert,
        verticalTypeSetting,
        "none",
        usertoken,
        body!!
    )
}
