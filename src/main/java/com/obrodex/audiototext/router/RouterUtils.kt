/*
 * Opens the app's screens from one object, mostly by building an ARouter postcard from a route
 * string plus named extras and calling navigation on the given context. openRecordByType sends a
 * saved record to its preview or result route according to its RCOcrType. toOcr, toScanFile, the
 * photo pickers and the camera routes first go through PermissionHelper and hand their arguments
 * to action objects run from its callbacks. Some calls also write shared state: GlobalStrings for
 * event tracking, RCRecordConstant.IS_VERTICAL_WORDS before an OCR launch, and
 * Preferences.homeMenus for recently opened menus.
 */
package com.obrodex.audiototext.router

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import kotlin.jvm.internal.Ref
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.album.MimeType
import com.bravotra.loginandpaylib.config.LoginType
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity
import com.bravotra.loginandpaylib.ui.activity.ThirdLoginActivity
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.RCFuncBean
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCOcrType.*
import com.obrodex.audiototext.model.bean.RCRecordConstant
import com.obrodex.audiototext.model.bean.RCRecordType
import com.obrodex.audiototext.model.bean.RCTranLang
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.view.AreaUnit
import com.obrodex.audiototext.utils.PermissionHelper
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import app.channel.ChannelChecker
import app.ocr.viewmodel.MediaUtils
import app.login.LoginEntry
import app.login.ui.LastLoginStore

/**
 * CheckResult is suppressed for the whole object, so lint does not flag calls whose return values
 * are dropped, such as ARouter's navigation.
 */
@SuppressLint("CheckResult")
object RouterUtils {

    /**
     * Reopens a stored record: only FILE records are routed, and the record's ocrType picks the
     * screen. Unlisted types reach the empty else branch and nothing opens. Several groups share
     * one call with the same arguments. For example, PicToPDF and PdfWatermark both reach
     * toPdfImagePreview with isBackHome false, and AreaMeasure, AreaMeasureAuto and the counting
     * types all reach toImageCountPreview with needLogin true.
     */
    @SuppressLint("CheckResult")
    fun openRecordByType(context: Context, recordBean: RCOcrRecordBean) {
        // Any other record type returns here, with no screen and no message.
        if (recordBean.recordType != RCRecordType.FILE) {
            return
        }
        when (recordBean.ocrType) {
            Image2Excel, Image2Word, Pdf2PPT, Pdf2Word, Pdf2Excel,
            Pdf2Image, Pdf2Txt, Pdf2Html, Word2Pdf, Ppt2Pdf, Excel2Pdf,
            DocumentsTranslate, PdfExtractImage, PdfMerge, PdfSplit, PdfDecryption,
            FILE_PDF_TRANS, FILE_WORD_TRANS, FILE_EXCEL_TRANS,
            FILE_PPT_TRANS, FILE_TXT_TRANS -> {
                // Document conversions, document translations and the PDF tools all open the
                // single decryption-result route, passing only the record.
                toQuickTransformResultDecryption(context, recordBean)
            }
            CameraWords, UniversalRecognition, FlowersRecognition,
            PlantRecognition, AnimalsRecognition, FruitsRecognition,
            VegetablesRecognition, HandWriteOcr, ImportImageOcr -> {
                // isPreview true is the only non-default flag, so index 0, an empty id list, box
                // mode off and backToHome true are sent.
                toOcrResult(
                    context, recordBean, isPreview = true
                )
            }
            CameraScan, ContractScan, BillScan, NoteScan,
            TestPaperScan, PhotoScan -> {
                // Scan records reopen the multi-image OCR screen with false as the backToHome
                // extra.
                toMultipleImageOcr(context, recordBean, false)
            }
            PapersIdForeground, PapersIdBackground, PagersBankCard, PagersBusiness,
            PagersPassport, PagersDriver, PagersDriving -> {
                // Card and certificate records open the ticket screen with the default empty image
                // list and backToHome false.
                toTicket(context, recordBean)
            }
            CameraTranslate -> {
                // Stored camera translations run the same action as a new one, with the record and
                // an empty path.
                toSelectTextTrans(context, recordBean, RCOcrType.CameraTranslate, "")
            }
            PicToPDF -> {
                toPdfImagePreview(context, recordBean, false)
            }
            PdfWatermark, PdfSign, PdfCompress, PdfEncrypt, PdfDirection, PdfSize -> {
                toPdfImagePreview(context, recordBean, false)
            }
            ImportAudio2Text, VideoVoice2Text, VoiceTranslate, SimultaneousInterpretation -> {
                // Audio, video and interpretation records open the office preview, not the
                // translation result.
                toOfficePreview(context, recordBean, false)
            }
            ImportAudio2Translate, VideoVoiceTranslate -> {
                // Translated audio and video open the translation result with all defaults:
                // fromOcrResult false, fromMainProcess false, empty id list.
                toTranslationResult(
                    context, recordBean
                )
            }
            ImageCount, SteelTubeCount, SquareTubeCount, OvalTubeCount, RebarCount,
            RoundBuckleCount, FrogCount, QuickReleaseFrameCount,
            ConstructionSiteCommonCount, CommonLifeCount, GeneralStatistics -> {
                toImageCountPreview(context, recordBean, needLogin = true)
            }
            OldPhotoRepair, PaintBlackAndWhitePhoto, FuzzyFaceRepair -> {
                toPictureProcessingPreview(context, recordBean)
            }
            PhotoZoomPro -> {
                toEnlargedPhotoPreview(context, recordBean)
            }
            AreaMeasure -> {
                toImageCountPreview(context, recordBean, needLogin = true)
            }
            AreaMeasureAuto, HeightMeasure -> {
                toImageCountPreview(context, recordBean, needLogin = true)
            }
            PdfOcr, PdfPb, PdfJc -> {
                toOcrResult(
                    context, recordBean, isPreview = true
                )
            }
            NumberOcr -> {
                // toOcrResultDefault is toOcrResult with isPreview true, so this opens the same
                // screen as the OCR groups above and below.
                toOcrResultDefault(
                    context, recordBean
                )
            }
            OCR_CAI_PIN, OCR_DIBIAO, OCR_NET_IMAGE_TEXT, OCR_SHANG_BIAO, OCR_HCP,
            OCR_CZCP, OCR_DEFP, OCR_ZZS, OCR_CX, OCR_CP, OCR_DCP, OCR_VIN, OCR_CST_FP -> {
                toOcrResult(
                    context, recordBean, isPreview = true
                )
            }
            PhotosRead -> {
                // Photo read-along records take the same action as camera translations, with their
                // own type and an empty path.
                toSelectTextTrans(context, recordBean, RCOcrType.PhotosRead, "")
            }
            else -> {}
        }
    }

    /**
     * Starts a login screen, then installs a new RouterLoginCallback as the login helper. When the
     * login config enables third-party login, ThirdLoginActivity always opens. Otherwise the
     * stored type of the last login decides: WX or QQ opens the third-party screen, PHONE opens
     * the phone screen, and any other value starts one-key login through the token helper.
     */
    @SuppressLint("CheckResult")
    fun toLogin(context: Context) {
        if (LoginEntry.getInstance().loginConfig.thirdLoginEnabled) {
            val intent = Intent(context, ThirdLoginActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such
            // as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            val lastLoginMsg = LastLoginStore.getLastLoginMsg()
            if (lastLoginMsg.loginType == LoginType.WX
                || lastLoginMsg.loginType == LoginType.QQ) {
                val intent = Intent(context, ThirdLoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }  else if(lastLoginMsg.loginType == LoginType.PHONE){
                PhoneLoginActivity.start(context)
            } else {
                LoginEntry.getInstance().tokenHelper.startOneKeyLogin(context)
            }
        }
        // The helper is set only after the login screen is started, and each call replaces the
        // helper set by the previous one.
        LoginEntry.getInstance().loginHelper = RouterLoginCallback()
    }

    /**
     * Opens file picking for a document conversion. ocrType defaults to Pdf2Word, and the two
     * optional language codes are passed on unchanged for document translations.
     */
    @SuppressLint("CheckResult")
    fun toScanFile(
        activity: AppCompatActivity, ocrType: RCOcrType = RCOcrType.Pdf2Word,
        preDocumentTranslateLanguage: String? = null, postDocumentTranslateLanguage: String? = null
    ) {
            // The scan flow runs from RouterUtilsToScanFile1 only after the storage request; the
            // arguments travel inside the callback.
            PermissionHelper.requestStorage(activity, {
                RouterUtilsToScanFile1(ocrType, preDocumentTranslateLanguage, postDocumentTranslateLanguage, activity).invoke(true)
            })
    }

    /**
     * Opens the quick-transform route, with ocrType under paramTwo and filePath under filePath.
     * Each optional extra is added only when it is not null. A null password therefore leaves the
     * key out, while the default empty string is still sent. Language codes go as Serializable
     * strings, page numbers as an Integer list and pdfOptions as parcelables.
     */
    @SuppressLint("CheckResult")
    fun toQuickTransform(
        context: Context,
        ocrType: RCOcrType,
        filePath: String = "",
        password: String? = "",
        preDocumentTranslateLanguage: String? = null,
        postDocumentTranslateLanguage: String? = null,
        pageNumbers: ArrayList<Int>? = null,
        pdfOptions: ArrayList<out Parcelable>? = null
    ) {
        // Translation types are refused while the app reports a translation in progress
        if (RecognizeApp.getInstance().isInitialized && (ocrType == ImportAudio2Translate || ocrType == DocumentsTranslate
                    || ocrType == FILE_PDF_TRANS || ocrType == FILE_WORD_TRANS
                    || ocrType == FILE_EXCEL_TRANS || ocrType == FILE_PPT_TRANS
                    || ocrType == FILE_TXT_TRANS || ocrType == VideoVoiceTranslate)
        ) {
            // The toast takes the place of navigation for the eight translation types listed, and
            // the method returns. Other types carry on even while the flag is set.
            ToastUtils.showNormal(R.string.translate_busy)
            return
        }
        // The conditional extras below are added to this same postcard without reassigning it, so
        // all of them must be added before navigation.
        val postcard = ARouter.getInstance().build("/app/quickTransforme").withSerializable("paramTwo",ocrType).withString("filePath",filePath)
        if (password != null) {
            postcard.withString("password",password)
        }
        if (preDocumentTranslateLanguage != null) {
            postcard.withSerializable("preDocumentTranslateLanguage",preDocumentTranslateLanguage)
        }
        if (postDocumentTranslateLanguage != null) {
            postcard.withSerializable("postDocumentTranslateLanguage",postDocumentTranslateLanguage)
        }
        if (pageNumbers != null) {
            postcard.withIntegerArrayList("pageNumbers",pageNumbers)
        }
        if (pdfOptions != null) {
            postcard.withParcelableArrayList("pdfOptions",pdfOptions)
        }
        // Navigates with the given context, so the screen opens from whatever context the caller
        // supplies.
        postcard.navigation(context)
    }


    /**
     * Works like toQuickTransform on the second route, but with no busy check. Languages go as
     * RCTranLang objects under keys ending in 2, and a null password likewise leaves its key out.
     */
    fun toQuickTransformV2(
        context: Context,
        ocrType: RCOcrType,
        filePath: String = "",
        password: String? = "",
        preDocumentTranslateLanguage: RCTranLang? = null,
        postDocumentTranslateLanguage: RCTranLang? = null,
        langList: ArrayList<RCTranLang>? = null,
        pdfOptions: ArrayList<out Parcelable>? = null,
    ) {
        val postcard = ARouter.getInstance().build("/app/quickTransforme2") .withSerializable("paramTwo",ocrType) .withString("filePath",filePath)
        if (password != null) {
            postcard.withString("password",password)

        }
        if (preDocumentTranslateLanguage != null) {
            postcard.withSerializable("preDocumentTranslateLanguage2",preDocumentTranslateLanguage)
        }
        if (postDocumentTranslateLanguage != null) {
            postcard.withSerializable("postDocumentTranslateLanguage2",postDocumentTranslateLanguage)
        }
        postcard.navigation(context)
    }

    /**
     * Stores entrance in GlobalStrings.stringOne and clears stringTwo. When entrance is not empty,
     * it sends a cashier event that also carries stringThree, the page name last set by
     * toFunction. It then opens the VIP route only while Config.cloudControlFlag is false; with
     * the flag set, nothing opens.
     */
    @SuppressLint("CheckResult")
    fun toCashier(context: Context, entrance: String) {
        GlobalStrings.stringOne = entrance
        GlobalStrings.stringTwo = ""
        // An empty entrance skips tracking, but the method still reaches the navigation check.
        if(!TextUtils.isEmpty(GlobalStrings.stringOne)){
            EventTracker.trackCashier("页面收银台", GlobalStrings.stringOne, GlobalStrings.stringThree)
        }
        // These verbose logs print the A/B name, the channel check and the ocpc value; none of
        // them affects routing.
        Log.v("xyz--","Preferences.abName = "+ Preferences.abName)
        Log.v("xyz--","Channel = "+ ChannelChecker.isTargetChannel())
        Log.v("xyz--","ocpc = "+Preferences.ocpc)
        if(!Config.cloudControlFlag){
            ARouter.getInstance().build("/app/vipNew").navigation(context)
        }
    }

    /**
     * This is the album picker behind the select helpers. maxCount caps the selection, checkList
     * holds paths already chosen, the two MIME lists are passed through as given, and func
     * receives an Activity and the chosen paths. mode defaults to 1, the camera is hidden and
     * showOriginal is true unless a caller overrides them.
     */
    @SuppressLint("CheckResult")
    fun toSelectPhoto(
        activity: AppCompatActivity,
        maxCount: Int,
        checkList: ArrayList<String> = arrayListOf(),
        mode: Int = 1,
        showCamera: Boolean = false,
        mimeTypes: ArrayList<MimeType>? = null,
        rawMimeTypes: ArrayList<MimeType>? = null,
        showOriginal: Boolean = true,
        func: (Activity, ArrayList<String>) -> Unit
    ) {
        // Picking starts only through RouterUtilsToSelectPhoto1 after the storage request, which
        // receives every option unchanged.
        PermissionHelper.requestStorage(activity, {
            RouterUtilsToSelectPhoto1(
                maxCount,
                activity,
                checkList,
                mode,
                showCamera,
                mimeTypes,
                rawMimeTypes,
                showOriginal,
                func,
            ).invoke(true)
        })
    }

    /**
     * 选择多张照片及RAW照片
     */
    @SuppressLint("CheckResult")
    fun selectRawPhotos(
        activity: AppCompatActivity,
        checkList: ArrayList<String> = arrayListOf(),
        maxCount: Int = 9,
        func: (Activity, ArrayList<String>) -> Unit
    ) {
        // The RAW formats go in rawMimeTypes while mimeTypes stays null. The camera is shown, and
        // up to maxCount items can be chosen, nine by default.
        toSelectPhoto(
            activity,
            maxCount,
            checkList,
            showCamera = true,
            rawMimeTypes = arrayListOf(MimeType.ARW, MimeType.RW2, MimeType.CR2,
                MimeType.CRW, MimeType.DCR, MimeType.DNG, MimeType.DNG2, MimeType.DNG3,
                MimeType.ERF, MimeType.K25, MimeType.KDC, MimeType.MRW, MimeType.NEF,
                MimeType.ORF, MimeType.PEF, MimeType.RAF, MimeType.RAW, MimeType.RAW2,
                MimeType.SR2, MimeType.SRF, MimeType.X3F),
            func = func,
        )
    }

    /**
     * Allows a single pick of JPEG, BMP or PNG with an empty checklist and no camera; showOriginal
     * comes from the caller.
     */
    @SuppressLint("CheckResult")
    fun selectBasicImages(
        activity: AppCompatActivity, showOriginal: Boolean, func: (Activity, ArrayList<String>) -> Unit
    ) {
        toSelectPhoto(
            activity, 1,
            mimeTypes = arrayListOf(MimeType.JPEG, MimeType.BMP, MimeType.PNG),
            showOriginal = showOriginal,
            func = func
        )
    }

    /**
     * Unlike selectRawPhotos, the same RAW list goes in mimeTypes, not rawMimeTypes, and maxCount
     * is 1.
     */
    @SuppressLint("CheckResult")
    fun selectRawImages(
        activity: AppCompatActivity, checkList: ArrayList<String>, func: (Activity, ArrayList<String>) -> Unit
    ) {
        toSelectPhoto(
            activity, 1,
            checkList, showCamera = true,
            mimeTypes = arrayListOf(MimeType.ARW, MimeType.RW2, MimeType.CR2,
                MimeType.CRW, MimeType.DCR, MimeType.DNG, MimeType.DNG2, MimeType.DNG3,
                MimeType.ERF, MimeType.K25, MimeType.KDC, MimeType.MRW, MimeType.NEF,
                MimeType.ORF, MimeType.PEF, MimeType.RAF, MimeType.RAW, MimeType.RAW2,
                MimeType.SR2, MimeType.SRF, MimeType.X3F),
            func = func
        )
    }

    /**
     * The PNG, HEIC and JPEG pickers differ only in their single MIME type. Each allows nine
     * items, shows the camera and keeps the caller's checkList.
     */
    @SuppressLint("CheckResult")
    fun selectPngImages(
        activity: AppCompatActivity, checkList: ArrayList<String>,
        func: (Activity, ArrayList<String>) -> Unit
    ) {
        toSelectPhoto(
            activity, 9, checkList,
            showCamera = true,
            mimeTypes = arrayListOf(MimeType.PNG),
            func = func
        )
    }

    /**
     * Allows HEIC only; otherwise it matches selectPngImages.
     */
    @SuppressLint("CheckResult")
    fun selectHeicImages(
        activity: AppCompatActivity, checkList: ArrayList<String>,
        func: (Activity, ArrayList<String>) -> Unit
    ) {
        toSelectPhoto(
            activity, 9, checkList,
            showCamera = true,
            mimeTypes = arrayListOf(MimeType.HEIC),
            func = func
        )
    }

    /**
     * Allows JPEG only; otherwise it matches selectPngImages.
     */
    @SuppressLint("CheckResult")
    fun selectJpegImages(
        activity: AppCompatActivity, checkList: ArrayList<String>,
        func: (Activity, ArrayList<String>) -> Unit
    ) {
        toSelectPhoto(
            activity, 9, checkList,
            showCamera = true,
            mimeTypes = arrayListOf(MimeType.JPEG),
            func = func
        )
    }

    /**
     * Runs block at once on the calling thread, with no permission request, unlike the
     * PermissionHelper routes.
     */
    fun runBlock(context: Context, block: () -> Unit) {
        block.invoke()
    }

    @SuppressLint("CheckResult")
    fun toSelectTextTrans(
        activity: Context, bean: RCOcrRecordBean?, ocrType: RCOcrType, path: String
    ) {
        // bean is nullable and passed on as is, together with path, ocrType and the context.
        runBlock(activity, RouterUtilsToSelectTextTrans1(bean, path, ocrType, activity))
    }

    /**
     * Opens a home menu function. It stores pageName in GlobalStrings.stringThree for later
     * cashier events and moves the menu to the front of the recent list in Preferences.homeMenus,
     * which keeps at most three entries. It tracks a click unless pageName is the home-page
     * literal, then runs ToFunctionAction at once.
     */
    @SuppressLint("CheckResult")
    fun toFunction(activity: AppCompatActivity, homeMenu: HomeMenu, pageName: String) {
        GlobalStrings.stringThree = pageName
        /**
         * 保存或修改对应的Record
         */
        val homeMenus = Preferences.homeMenus.toMutableList()
        // Menus match by their resolved name string. A match is removed and reinserted at index 0;
        // reaching the last index without a match prepends the menu. Example: for [A, B, C],
        // choosing B gives [B, A, C], and choosing D gives [D, A, B, C], which is cut to [D, A, B]
        // below. The loop breaks right after changing the list.
        if (homeMenus.size>0){
            for ((index,menu) in homeMenus.withIndex()) {
                if (activity.getString(menu.nameRes) == activity.getString(homeMenu.nameRes)) {
                    homeMenus.removeAt(index)
                    homeMenus.add(0,homeMenu)
                    break
                }else if (index == homeMenus.size -1){
                    homeMenus.add(0,homeMenu)
                    break
                }
            }
        }else{
            homeMenus.add(0,homeMenu)
        }


        var finMenus: List<HomeMenu>
        // Only the first three entries, the most recently opened, are saved.
        if (homeMenus.size>3){
            finMenus = homeMenus.subList(0,3)
        }else{
            finMenus = homeMenus
        }
        Preferences.homeMenus = finMenus

        // stringOne stays empty except for the ID photo types, which get a fixed label for the
        // click event.
        var stringOne = ""
        when (homeMenu.ocrType) {
            IdPhotoCET,IdPhotoPassPort,IdPhotoCommon,IdPhotoResume,IdPhotoOneInch,
            IdPhotoOther,IdPhotoTest,IdPhotoTwoInch,IdPhotoCustom -> {
                stringOne = "证件管理"
            }
            else ->{}
        }
        // Clicks made from the home page itself are not tracked here.
        if (pageName != "首页") {
            EventTracker.trackClick(pageName, stringOne, name = activity.getString(homeMenu.nameRes))
        }
        runBlock(activity, ToFunctionAction(homeMenu, activity))
    }

    /**
     * The record goes under record as its lite parcelable, with backToHome (true by default), the
     * id list and isShowFunc.
     */
    fun toPdfImagePreview(context: Context, ocrRecordBean: RCOcrRecordBean, isBackHome: Boolean = true, idList: ArrayList<String> = arrayListOf(),isShowFunc:Boolean = false) {
        ARouter.getInstance().build("/app/pdfImagePreView")
            .withParcelable("record", ocrRecordBean.asLite())
            .withBoolean("backToHome", isBackHome)
            .withStringArrayList("idList",idList)
            .withBoolean("isShowFunc",isShowFunc)
            .navigation(context)
    }

    /**
     * The record goes as paramOne and isBackHome as paramTwo; the receiving screen reads these
     * generic keys.
     */
    fun toOfficePreview(context: Context, bean: RCOcrRecordBean, isBackHome: Boolean) {
        ARouter.getInstance().build("/app/officePreview") .withParcelable("paramOne", bean.asLite()) .withBoolean("paramTwo", isBackHome) .navigation(context)
    }

    /**
     * Here paramTwo carries needLogin, not a back-to-home flag, under the same key name
     * toOfficePreview uses.
     */
    fun toImageCountPreview(context: Context, bean: RCOcrRecordBean, needLogin: Boolean) {
        ARouter.getInstance().build("/app/imageCountPreview") .withParcelable("paramOne", bean.asLite()) .withBoolean("paramTwo", needLogin) .navigation(context)
    }

    /**
     * Sends only the lite record under paramOne.
     */
    fun toEnlargedPhotoPreview(context: Context, record: RCOcrRecordBean) {
        ARouter.getInstance().build("/app/enlargedPhotoResultPreview").withParcelable("paramOne",record.asLite()).navigation(context)
    }

    /**
     * Sends only the lite record under paramOne, like the enlarged-photo preview.
     */
    fun toPictureProcessingPreview(context: Context, record: RCOcrRecordBean) {
        ARouter.getInstance().build("/app/pictureProcessingResultPreview").withParcelable("paramOne",record.asLite()).navigation(context)
    }

    /**
     * Every conversion and PDF-tool record in openRecordByType reopens through this single route.
     */
    fun toQuickTransformResultDecryption(context: Context, ocrRecordBean: RCOcrRecordBean) {
        ARouter.getInstance().build("/app/quickTransformResultDecryption").withParcelable("paramOne",ocrRecordBean.asLite()).navigation(context)
    }

    /**
     * Uses the record and backToHome keys, like toPdfImagePreview, rather than the paramOne and
     * paramTwo keys.
     */
    fun toMultipleImageOcr(context: Context, ocrRecordBean: RCOcrRecordBean, isBackHome: Boolean) {
        ARouter.getInstance().build("/app/MultipleImageOcr")
            .withParcelable("record", ocrRecordBean.asLite())
            .withBoolean("backToHome", isBackHome)
            .navigation(context)
    }

    /**
     * path is a record, not a file path; its lite form is sent as paramOne, together with two
     * origin flags and the id list.
     */
    fun toTranslationResult(
        context: Context, path: RCOcrRecordBean, fromOcrResult: Boolean = false,
        isFromMainPro: Boolean = false, idList: ArrayList<String> = arrayListOf()
    ) {
        ARouter.getInstance().build("/app/translationResult")
            .withParcelable("paramOne",path.asLite())
            .withBoolean("fromOcrResult", fromOcrResult)
            .withBoolean("fromMainProcess", isFromMainPro)
            .withStringArrayList("idList",idList)
            .navigation(context)
    }

    /**
     * bean defaults to null, and the safe call then puts a null parcelable under paramOne. Images
     * go under imageList.
     */
    fun toTicket(
        context: Context, bean: RCOcrRecordBean? = null,
        list: ArrayList<Parcelable> = arrayListOf<Parcelable>(), isBackHome: Boolean = false
    ) {
        ARouter.getInstance().build("/app/ticket").withParcelable("paramOne", bean?.asLite())
            .withParcelableArrayList("imageList", list).withBoolean("backToHome", isBackHome)
            .navigation(context)
    }

    /**
     * Starts a camera OCR function after storage and camera permission. For the metered types, the
     * area measures and three statistics types, a user without an active first VIP entry who has
     * reached Config's limit goes to the cashier instead. Otherwise one free use is consumed, even
     * for VIP users. The type then maps to an RCFuncBean, and any unlisted type gets
     * OCR_IMAGE_KNOWN_WORDS.
     */
    @SuppressLint("CheckResult")
    fun toOcr(
        activity: AppCompatActivity, ocrType: RCOcrType = CameraWords,
        isAll: Boolean = false, isVerticalWords: Boolean = false, action: (() -> Unit)? = null
    ) {

        when (ocrType) {

            AreaMeasure,AreaMeasureAuto,ConstructionSiteCommonCount,CommonLifeCount,GeneralStatistics -> {
                var isSVip = false
                // VIP means the first vip entry's auth_value is greater than the user's nowtime. A
                // null or empty vip list leaves isSVip false.
                if (LoginEntry.getInstance().userLiveData != null) {
                    val userInfo: UserInfo = LoginEntry.getInstance().userLiveData.value
                    if (userInfo.vip != null){
                        if (!userInfo.vip.isEmpty() &&  ((userInfo.vip.get(0) as UserInfo.VipDTO).auth_value > userInfo.nowtime)) {
                            isSVip = true
                        }
                    }
                }
                // Example: a non-VIP user at the limit for AreaMeasure reaches toCashier with that
                // type's display name as entrance, and the method returns before any permission
                // request.
                if (!isSVip && Config.isLimitReached(ocrType)){
                    toCashier(activity, MediaUtils.getOcrTypeName(ocrType))
                    return
                }
                // The use is counted here, before any permission is requested.
                Config.consumeFreeTimes(ocrType)
            }
            else -> {

            }
        }
        // This is global state set before the launch, so it stays as set until another write;
        // toOcrWithCallback always writes false.
        RCRecordConstant.IS_VERTICAL_WORDS = isVerticalWords
        // AreaMeasureAuto and HeightMeasure are not listed, so they get the default bean;
        // AreaMeasure has its own.
        val bean = when (ocrType) {
            Image2Excel -> RCFuncBean.OCR_EXCEL
            Image2Word -> RCFuncBean.OCR_IMAGE2WORD
            CameraWords -> RCFuncBean.OCR_IMAGE_KNOWN_WORDS
            CameraScan -> RCFuncBean.OCR_CAMERA_SCAN
            PapersIdForeground -> RCFuncBean.OCR_ID_SCAN
            CameraTranslate -> RCFuncBean.OCR_CAMERA_TRANSLATE
            PicToPDF -> RCFuncBean.OCR_IMAGE_PDF
            NumberOcr -> RCFuncBean.OCR_NUMBER
            UniversalRecognition -> RCFuncBean.UNIVERSAL_RECOGNITION
            FlowersRecognition -> RCFuncBean.FLOWERS_RECOGNITION
            PlantRecognition -> RCFuncBean.PLANTS_RECOGNITION
            AnimalsRecognition -> RCFuncBean.ANIMALS_RECOGNITION
            FruitsRecognition -> RCFuncBean.FRUITS_RECOGNITION
            VegetablesRecognition -> RCFuncBean.VEGETABLES_RECOGNITION
            IdPhotoOneInch,
            IdPhotoTwoInch,
            IdPhotoResume,
            IdPhotoCET,
            IdPhotoCommon,
            IdPhotoPassPort,
            IdPhotoTest, IdPhotoOther, IdPhotoCustom -> {
                RCFuncBean.ID_PHOTO
            }
            HandWriteOcr -> RCFuncBean.OCR_IMAGE_KNOWN_WORDS_HAND
            ContractScan -> RCFuncBean.CONTRACT_SCAN
            BillScan -> RCFuncBean.BILL_SCAN
            NoteScan -> RCFuncBean.NOTE_SCAN
            TestPaperScan -> RCFuncBean.TEST_PAPER_SCAN
            PhotoScan -> RCFuncBean.PHOTO_SCAN
            ImageCount, SteelTubeCount, SquareTubeCount, OvalTubeCount, RebarCount,
            RoundBuckleCount, FrogCount, QuickReleaseFrameCount,
            ConstructionSiteCommonCount, CommonLifeCount, GeneralStatistics -> {
                RCFuncBean.IMAGE_COUNTER
            }
            AreaMeasure -> {
                RCFuncBean.AREA_MEASURE
            }
            OCR_CAI_PIN -> {
                RCFuncBean.OCR_CAI_PIN
            }
            OCR_DIBIAO -> {
                RCFuncBean.OCR_DIBIAO
            }
            OCR_NET_IMAGE_TEXT -> {
                RCFuncBean.OCR_NET_IMAGE_TEXT
            }
            OCR_SHANG_BIAO -> {
                RCFuncBean.OCR_SHANG_BIAO
            }
            OCR_HCP -> {
                RCFuncBean.OCR_HCP
            }
            OCR_CZCP -> {
                RCFuncBean.OCR_CZCP
            }
            OCR_DEFP -> {
                RCFuncBean.OCR_DEFP
            }
            OCR_ZZS -> {
                RCFuncBean.OCR_ZZS
            }
            OCR_CX -> {
                RCFuncBean.OCR_CX
            }
            OCR_CP -> {
                RCFuncBean.OCR_CP
            }
            OCR_DCP -> {
                RCFuncBean.OCR_DCP
            }
            OCR_VIN -> {
                RCFuncBean.OCR_VIN
            }
            OCR_CST_FP -> {
                RCFuncBean.OCR_CUSTOM_FP
            }

            else -> RCFuncBean.OCR_IMAGE_KNOWN_WORDS
        }
        // Both storage and camera access are requested; RouterUtilsToOcr1 carries the chosen bean and
        // the caller's action.
        PermissionHelper.requestStorageAndCamera(
            activity, RouterUtilsToOcr1(bean, isAll, ocrType, activity, action)
        )
    }

    /**
     * Shorthand for toOcr with isAll and isVerticalWords left false, so it also resets the
     * vertical-words flag.
     */
    @SuppressLint("CheckResult")
    fun toOcrWithCallback(
        activity: AppCompatActivity, ocrType: RCOcrType,
        action: (() -> Unit)?
    ) {
        toOcr(activity, ocrType, action = action)
    }

    /**
     * Sends the lite record as paramOne, plus the start index, result ids under listIds, and the
     * preview, boxMode, backToHome and showDialogByPdf flags. Callers from openRecordByType change
     * only preview.
     */
    @SuppressLint("CheckResult")
    fun toOcrResult(
        context: Context, path: RCOcrRecordBean, index: Int = 0, resultIds:ArrayList<String> = arrayListOf(),
        isPreview: Boolean = false,boxMode:Boolean = false,isBackHome:Boolean = true,
        showDialogByPdf:Boolean = false
    ) {
        ARouter.getInstance().build("/app/ocrResult").withParcelable("paramOne", path.asLite())
            .withInt("index", index).withStringArrayList("listIds",resultIds).withBoolean("preview", isPreview).withBoolean("boxMode",boxMode).withBoolean("backToHome",isBackHome)
            .withBoolean("showDialogByPdf", showDialogByPdf)
            .navigation(context)
    }

    fun toOcrResultDefault(
        context: Context, bean: RCOcrRecordBean,
    ) {
        toOcrResult(context, bean, isPreview = true)
    }

    /**
     * The image paths go under paramOne and the type under paramTwo, with the fromCamera and
     * isExam flags, both false by default.
     */
    fun toCropOne(
        context: Context, path: ArrayList<String>, type: RCOcrType, fromCamera: Boolean = false,
        isExam: Boolean = false
    ) {
        ARouter.getInstance().build("/app/cropOne")
            .withStringArrayList("paramOne", path)
            .withBoolean("fromCamera", fromCamera)
            .withBoolean("isExam", isExam)
            .withSerializable("paramTwo", type)
            .navigation(context)
    }

    /**
     * Started for a result with request code 1, so context must be an Activity; the cast throws
     * ClassCastException otherwise.
     */
    fun toCropMore(
        context: Context, path: ArrayList<String>, type: RCOcrType, show: Boolean
    ) {
        ARouter.getInstance().build("/app/cropMore")
            .withStringArrayList("paramOne", path)
            .withSerializable("paramTwo", type)
            .withBoolean("isAdd", show)
            .navigation(context as Activity, 1)
    }

    /** A home menu entry opened from a home screen: the same as [toFunction]. */
    fun openHomeMenu(activity: AppCompatActivity, homeMenu: HomeMenu, pageName: String) {
        // Home screens reach toFunction through here, so the recent-menu list and tracking are
        // updated too.
        toFunction(activity, homeMenu, pageName)
    }

    /**
     * Camera translation (page 0) or, for any other type, photo read-along (page 1), once storage
     * and camera are granted.
     */
    fun toCameraTrans(activity: AppCompatActivity, ocrType: RCOcrType, compat: ActivityOptionsCompat? = null) {
        // The IntRef boxes the page index handed to CameraTranslateAction; it is set once, here.
        val page = Ref.IntRef()
        page.element = if (ocrType == CameraTranslate) 0 else 1
        PermissionHelper.requestStorageAndCamera(activity, CameraTranslateAction(activity, page, compat))
    }

    fun toVoiceTrans2(context: Context) {
        // Runs the action at once, with no permission request.
        runBlock(context, RouterUtilsToVoiceTrans21(context))
    }

    fun toSimulHomeActivity2(context: Context) {
        // Runs the action at once, with no permission request.
        runBlock(context, RouterUtilsToSimulHomeActivity21(context))
    }

    fun toConverTranslateActivity(context: Context) {
        // Runs the action at once, with no permission request.
        runBlock(context, ConverTranslateAction(context))
    }

    fun toScanQRCode(activity: AppCompatActivity) {
        // The action is passed as an object with no arguments; both permissions are requested
        // first.
        PermissionHelper.requestStorageAndCamera(activity, RouterUtilsToScanQRCode1)
    }

    fun toPhotoRead(activity: AppCompatActivity) {
        // makeBasic gives options with no custom transition, passed to the action with the
        // activity.
        PermissionHelper.requestStorageAndCamera(
            activity, RouterUtilsToPhotoRead1(ActivityOptionsCompat.makeBasic(), activity)
        )
    }

    /** The AR area measuring screen once the camera is granted; refused, the calling screen closes. */
    fun toMeasureArArea(activity: AppCompatActivity) {
        // The first callback invokes the grant action with true; the second is the action for a
        // refusal.
        PermissionHelper.requestCameraPermission(
            activity, { RouterUtilsToMeasureArArea1(activity).invoke(true) }, RouterUtilsToMeasureArArea2(activity)
        )
    }

    /** The AR length (width/height) measuring screen, as [toMeasureArArea]. */
    fun toMeasureArLength(activity: AppCompatActivity, ocrType: RCOcrType) {
        // ocrType goes only to the grant action; the refusal action gets the activity alone.
        PermissionHelper.requestCameraPermission(
            activity, { RouterUtilsToMeasureArLength1(ocrType, activity).invoke(true) }, RouterUtilsToMeasureArLength2(activity)
        )
    }

    /**
     * height, unit and ocrType go unchanged to the action once both permissions are requested;
     * unit and ocrType may be null.
     */
    fun toAutoMeasureHeight(activity: AppCompatActivity, height: Float, unit: AreaUnit?, ocrType: RCOcrType?) {
        PermissionHelper.requestStorageAndCamera(activity, AutoMeasureHeightAction(height, unit, ocrType, activity))
    }

    /** Adds pages to a scan record (the camera page for adding images). */
    fun toAddImage(activity: AppCompatActivity, ocrType: RCOcrType?) {
        // ocrType is nullable and is passed to the action as is.
        PermissionHelper.requestStorageAndCamera(activity, AddImageAction(ocrType, activity))
    }

    fun toUpdateImage(activity: AppCompatActivity) {
        // Takes only the activity; both permissions are requested before the action runs.
        PermissionHelper.requestStorageAndCamera(activity, RouterUtilsToUpdateImage1(activity))
    }

    /** The album picker for one video once storage is granted; [onResult] gets its path. */
    fun toSelectVideo(
        activity: AppCompatActivity, isMutilSelect: Boolean, ocrType: RCOcrType, onResult: ((String) -> Unit)?
    ) {
        PermissionHelper.requestStorage(activity, {
            // The grant lambda invokes the action with true, as in toScanFile and toSelectPhoto.
            RouterUtilsToSelectVideo1(activity, isMutilSelect, ocrType, onResult).invoke(true)
        })
    }

    /** Back to the home screen (after a purchase that asks for it). */
    fun toMain(context: Context) {
        // Opens the home route with no extras.
        ARouter.getInstance().build("/app/home").navigation(context)
    }

    /** Opens each route of a "-"-joined list of paths, in order. */
    fun navigation(context: Context, paths: String) {
        // Example: "/app/home-/app/vipNew" opens the home route and then the VIP route. A hyphen
        // inside a route path would split that path too.
        for (path in paths.split("-")) {
            ARouter.getInstance().build(path).navigation(context)
        }
    }

}
