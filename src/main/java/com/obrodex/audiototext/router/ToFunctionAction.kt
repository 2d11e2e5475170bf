/*
 * Turns a tapped home-menu entry into the screen or action it stands for. An instance holds one
 * HomeMenu and the host activity, and invoking it runs a single dispatch. Entries without an
 * ocrType are matched by their view id, and all other entries are matched by their ocrType. Most
 * branches open an ARouter path with extras. Others go through RouterUtils helpers, image pickers
 * with result callbacks, a camera permission request or a bus event. Only the QR recognition
 * branch reads the user's VIP data and changes the free-use count held by Config.
 */
package com.obrodex.audiototext.router

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.base.core.util.context.AppContextHolder
import app.analytics.EventTracker
import app.ocr.viewmodel.MediaUtils
import app.account.manager.UserManager
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.CETSpecInfo
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.OneInchSpecInfo
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.ResumeSpecInfo
import com.obrodex.audiototext.model.bean.TwoInchSpecInfo
import com.obrodex.audiototext.ui.activity.TextTranslateActivity
import com.obrodex.audiototext.ui.activity.WebTransActivity
import com.obrodex.audiototext.ui.fragment.TransDictFragment
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.PermissionHelper
import java.io.File

/**
 * Implements the function type () -> Unit, so an instance can be passed anywhere a no-argument
 * lambda is expected. Each call of invoke repeats the whole dispatch for the same menu and
 * activity, and nothing is kept between calls.
 */
class ToFunctionAction(private val homeMenu: HomeMenu, private val activity: AppCompatActivity) : (() -> Unit) {

    override fun invoke() {
        // ocrType decides which of the two dispatch tables is used. An entry that has an ocrType
        // never reaches the id-based branches, even if its id matches one of them.
        if (homeMenu.ocrType == null) {
            when (homeMenu.id) {
                R.id.home_menu_avatar -> {
                    // Four menu entries share the /app/idPhotoSpecs route and differ only in the
                    // int sent in paramOne: 0 here, 1 for license, 2 for transparent and 3 for
                    // card.
                    ARouter.getInstance().build("/app/idPhotoSpecs").withInt("paramOne", 0)
                        .navigation(activity)
                }
                R.id.home_menu_demagnetization -> {
                    // ExportImageForScanCallback is passed as a value rather than constructed,
                    // unlike the picker callbacks below, which are each built with the activity.
                    RouterUtils.toSelectPhoto(activity, 9, func = ExportImageForScanCallback)
                }
                R.id.home_menu_design -> {
                    // Posts Home2Tools on the KEY_TO_TOOLS channel instead of starting a screen,
                    // so the switch is done by whatever observes that key.
                    LiveEventBus.get<RCEvent>("KEY_TO_TOOLS").post(RCEvent.Home2Tools)
                }
                R.id.home_menu_jpeg, R.id.home_menu_png, R.id.home_menu_heic, R.id.home_menu_aspect_ratio,
                R.id.home_menu_img_fill_frame_width, R.id.home_menu_img_fill_frame_height,
                R.id.home_menu_img_auto_fill, R.id.home_menu_translate, R.id.home_menu_op -> {
                    // These image tools only open when libheif.so is downloaded or bundled
                    val soNames = arrayOf("libheif.so")
                    // all() over a one-element array means libheif.so must exist either in the
                    // directory from FileUtils.getSoFileAbsolutePath() or in the app's native
                    // library directory. Any name added to soNames also becomes required.
                    val soLoaded = soNames.all { soName ->
                        File(FileUtils.getSoFileAbsolutePath(), soName).exists()
                                || File(AppContextHolder.context.applicationInfo.nativeLibraryDir, soName).exists()
                    }
                    // If the library is found in neither place, this branch ends with no message
                    // and no navigation.
                    if (soLoaded) {
                        // The inner when repeats the nine ids of the outer group, and each one is
                        // matched by exactly one inner branch.
                        when (homeMenu.id) {
                            R.id.home_menu_jpeg -> {
                                // Each format picker is given an empty ArrayList and a callback
                                // built with the activity. What happens to the picked images is
                                // decided inside that callback class.
                                RouterUtils.selectJpegImages(activity, ArrayList(), ImageConvertBatch7Callback(activity))
                            }
                            R.id.home_menu_png -> {
                                RouterUtils.selectPngImages(activity, ArrayList(), ImageConvertBatch6Callback(activity))
                            }
                            R.id.home_menu_heic -> {
                                RouterUtils.selectHeicImages(activity, ArrayList(), ImageConvertBatch8Callback(activity))
                            }
                            R.id.home_menu_aspect_ratio -> {
                                // aspect_ratio uses the raw-image picker with a single-image
                                // callback, unlike the three format pickers above, which use batch
                                // callbacks.
                                RouterUtils.selectRawImages(activity, ArrayList(), SingleImageConvert9Callback(activity))
                            }
                            // These tools share one picker and one target screen. The callback gets
                            // homeMenu so it can tell which tool was chosen.
                            R.id.home_menu_img_fill_frame_width, R.id.home_menu_img_auto_fill, R.id.home_menu_op -> {
                                RouterUtils.toSelectPhoto(activity, 9, func = HomeMenuBatchCallback(activity, homeMenu))
                            }
                            // This group differs from the one above by picking one image for the
                            // single-image screen.
                            R.id.home_menu_img_fill_frame_height, R.id.home_menu_translate -> {
                                RouterUtils.toSelectPhoto(activity, 1, func = HomeMenuSingleCallback(activity, homeMenu))
                            }
                        }
                    }
                }
                R.id.home_menu_license -> {
                    ARouter.getInstance().build("/app/idPhotoSpecs").withInt("paramOne", 1)
                        .navigation(activity)
                }
                R.id.home_menu_resume -> {
                    // specInfo routes receive a Parcelable spec object in paramOne instead of an
                    // int. The objects ResumeSpecInfo, TwoInchSpecInfo, OneInchSpecInfo and
                    // CETSpecInfo are passed directly as values.
                    ARouter.getInstance().build("/app/specInfo").withParcelable("paramOne", ResumeSpecInfo)
                        .navigation(activity)
                }
                R.id.home_menu_transparent -> {
                    ARouter.getInstance().build("/app/idPhotoSpecs").withInt("paramOne", 2)
                        .navigation(activity)
                }
                R.id.home_menu_two_inch -> {
                    ARouter.getInstance().build("/app/specInfo").withParcelable("paramOne", TwoInchSpecInfo)
                        .navigation(activity)
                }
                R.id.home_menu_card -> {
                    ARouter.getInstance().build("/app/idPhotoSpecs").withInt("paramOne", 3)
                        .navigation(activity)
                }
                R.id.home_menu_text_translate -> {
                    // Text translation is started with an explicit Intent, not ARouter. The same
                    // three steps, including FLAG_ACTIVITY_NEW_TASK, are repeated in the
                    // TextTranslate ocrType branch below.
                    val intent = Intent(activity, TextTranslateActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
                R.id.home_menu_custom_size -> {
                    // Custom size opens /app/setIdPhotoSpec with no extras.
                    ARouter.getInstance().build("/app/setIdPhotoSpec").navigation(activity)
                }
                R.id.home_menu_one_inch -> {
                    ARouter.getInstance().build("/app/specInfo").withParcelable("paramOne", OneInchSpecInfo)
                        .navigation(activity)
                }
                R.id.home_menu_a4 -> {
                    ARouter.getInstance().build("/app/specInfo").withParcelable("paramOne", CETSpecInfo)
                        .navigation(activity)
                }
                else -> {
                }
            }
        } else {
            when (homeMenu.ocrType) {
                RCOcrType.PdfMerge -> {
                    ARouter.getInstance().build("/app/mergePdf").navigation(activity)
                }
                // All PDF and office conversion types share RouterUtils.toScanFile. It receives
                // the exact type, so the destination can tell these types apart.
                RCOcrType.PdfDecryption, RCOcrType.PdfSplit, RCOcrType.PdfExtractImage, RCOcrType.PdfWatermark, RCOcrType.PdfSign, RCOcrType.PdfCompress, RCOcrType.PdfEncrypt, RCOcrType.PdfDirection, RCOcrType.PdfSize, RCOcrType.Pdf2Word, RCOcrType.Pdf2Excel, RCOcrType.Pdf2PPT, RCOcrType.Pdf2Image, RCOcrType.Pdf2Txt, RCOcrType.Pdf2Html, RCOcrType.Word2Pdf, RCOcrType.Ppt2Pdf, RCOcrType.Excel2Pdf, RCOcrType.PdfOcr, RCOcrType.PdfPb, RCOcrType.PdfJc -> {
                    RouterUtils.toScanFile(activity, homeMenu.ocrType!!)
                }
                RCOcrType.DocumentsTranslate, RCOcrType.FILE_PDF_TRANS, RCOcrType.FILE_WORD_TRANS, RCOcrType.FILE_EXCEL_TRANS, RCOcrType.FILE_PPT_TRANS, RCOcrType.FILE_TXT_TRANS, RCOcrType.ImportAudio2Text, RCOcrType.VideoVoice2Text, RCOcrType.ImportAudio2Translate, RCOcrType.VideoVoiceTranslate -> {
                    // Document, audio and video translation types share one upload screen. Here
                    // the type is sent under paramTwo, while other routes use paramOne or ocrType
                    // as the key.
                    ARouter.getInstance().build("/app/uploadDoc2Translate")
                        .withSerializable("paramTwo", homeMenu.ocrType!!).navigation(activity)
                }
                RCOcrType.QRCodeRecognize -> {
                    var isVip = false
                    // If userLiveData is null, or its value is a null UserInfo, isVip stays false
                    // and the free-count check below decides alone.
                    if (UserManager.getInstance().userLiveData != null) {
                        val data: UserInfo? = UserManager.getInstance().userLiveData.value
                        // Only the first vip entry is checked, and its auth_value must be strictly
                        // greater than nowtime from the same UserInfo. For example, 1000 against
                        // 999 counts as VIP, but equal values do not.
                        if (data?.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime) {
                            isVip = true
                        }
                    }
                    // Non-VIP users need a free use left, otherwise they are sent to the VIP page
                    if (!isVip && !Config.hasFreeCount(homeMenu.ocrType!!)) {
                        // The cashier screen receives the display name that
                        // MediaUtils.getOcrTypeName returns for this type.
                        RouterUtils.toCashier(activity, MediaUtils.getOcrTypeName(homeMenu.ocrType!!))
                    } else {
                        RouterUtils.toScanQRCode(activity)
                        // useFreeCount runs on every path that opens the scanner, VIP or not, and
                        // it runs after the navigation call returns.
                        Config.useFreeCount(homeMenu.ocrType!!)
                    }
                }
                RCOcrType.CreateQRCode -> {
                    ARouter.getInstance().build("/app/createQRCode").navigation(activity)
                }
                RCOcrType.PaintBlackAndWhitePhoto, RCOcrType.PhotoZoomPro, RCOcrType.FuzzyFaceRepair, RCOcrType.OldPhotoRepair -> {
                    // The four photo-repair types share pictureProcessingHome, which receives the
                    // type as a Serializable in paramOne.
                    ARouter.getInstance().build("/app/pictureProcessingHome")
                        .withSerializable("paramOne", homeMenu.ocrType!!).navigation(activity)
                }
                RCOcrType.VoiceTranslate -> {
                    RouterUtils.toVoiceTrans2(activity)
                }
                RCOcrType.SimultaneousInterpretation -> {
                    RouterUtils.toSimulHomeActivity2(activity)
                }
                RCOcrType.SimultaneousFloatingWindow -> {
                    // Unlike the other routes, this one calls ARouter itself. The fragment to show is
                    // passed as "/app/simulTrans", and TRIGGER_FUN is set to true.
                    ARouter.getInstance().build("/app/simulTransNew")
                        .withString("KEY_FRAGMENT_NAME", "/app/simulTrans").withBoolean("TRIGGER_FUN", true)
                        .navigation(activity)
                }
                RCOcrType.ConversationTranslation -> {
                    RouterUtils.toConverTranslateActivity(activity)
                }
                RCOcrType.SmartDictionaries -> {
                    // A new TransDictFragment is constructed only to read its searchKeyExtra key
                    // name. An empty string is then sent under that key.
                    ARouter.getInstance().build("/app/TRANS_DICT")
                        .withString(TransDictFragment().searchKeyExtra, "").navigation(activity)
                }
                RCOcrType.WebTranslate -> {
                    activity.startActivity(Intent(activity, WebTransActivity::class.java))
                }
                RCOcrType.PhotosRead -> {
                    RouterUtils.toPhotoRead(activity)
                }
                RCOcrType.ARTranslate -> {
                    // Both camera tools first ask for camera permission through PermissionHelper.
                    // The lambda given to it invokes the follow-up action with true, and null is
                    // passed for the remaining callback argument.
                    PermissionHelper.requestCameraPermission(activity, { TextRecognitionOpenAction(activity).invoke(true) }, null)
                }
                RCOcrType.WordTranslate -> {
                    PermissionHelper.requestCameraPermission(activity, { RouterUtilsToFunction18(activity).invoke(true) }, null)
                }
                RCOcrType.ConstructionSiteCommonCount -> {
                    // Three counting modes share /app/imageCountModels and differ only in
                    // paramOne: 0, 1 and 2.
                    ARouter.getInstance().build("/app/imageCountModels").withInt("paramOne", 0)
                        .navigation(activity)
                }
                RCOcrType.CommonLifeCount -> {
                    ARouter.getInstance().build("/app/imageCountModels").withInt("paramOne", 1)
                        .navigation(activity)
                }
                RCOcrType.GeneralStatistics -> {
                    ARouter.getInstance().build("/app/imageCountModels").withInt("paramOne", 2)
                        .navigation(activity)
                }
                RCOcrType.AreaMeasureAuto, RCOcrType.HeightMeasure -> {
                    // Auto area and height measurement share one route and send the type under the
                    // ocrType key.
                    ARouter.getInstance().build("/app/AUTO_MEASURE_HEIGHT_1")
                        .withSerializable("ocrType", homeMenu.ocrType!!).navigation(activity)
                }
                RCOcrType.RuleMeasure -> {
                    ARouter.getInstance().build("/app/RULE_MEASURE").navigation(activity)
                }
                RCOcrType.MeasureArWidth, RCOcrType.MeasureArHeight, RCOcrType.MeasureArArea -> {
                    // The three AR measure types go to /app/CHECK_AR, which also receives the type
                    // under the ocrType key.
                    ARouter.getInstance().build("/app/CHECK_AR").withSerializable("ocrType", homeMenu.ocrType!!)
                        .navigation(activity)
                }
                RCOcrType.CameraTranslate -> {
                    // Camera translate and camera reading both call toCameraTrans with their own
                    // type. Each then records a click event after navigation has been started.
                    RouterUtils.toCameraTrans(activity, homeMenu.ocrType!!)
                    EventTracker.trackClick("\u66f4\u591a\u5de5\u5177", name = "\u62cd\u7167\u7ffb\u8bd1")
                }
                RCOcrType.CameraReading -> {
                    RouterUtils.toCameraTrans(activity, homeMenu.ocrType!!)
                    EventTracker.trackClick("\u66f4\u591a\u5de5\u5177", name = "\u62cd\u7167\u8ddf\u8bfb")
                }
                RCOcrType.GoingAbroad -> {
                    // In this branch the click is tracked before navigation, the reverse of the
                    // camera branches above.
                    EventTracker.trackClick("\u66f4\u591a\u5de5\u5177", name = "\u51fa\u56fd\u5e38\u7528\u8bed")
                    ARouter.getInstance().build("/app/phraseTranslateNew").navigation(activity)
                }
                RCOcrType.TextTranslate -> {
                    val intent = Intent(activity, TextTranslateActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    EventTracker.trackClick("\u66f4\u591a\u5de5\u5177", name = "\u6587\u672c\u7ffb\u8bd1")
                }
                else -> {
                    // Any non-null ocrType without its own branch opens the general OCR entry, so
                    // a new type added to RCOcrType goes there by default.
                    RouterUtils.toOcr(activity, homeMenu.ocrType!!)
                }
            }
        }
    }
}
