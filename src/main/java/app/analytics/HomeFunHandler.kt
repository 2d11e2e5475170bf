/*
 * Dispatches home-screen callbacks from the HomeFun interface: lifecycle hooks, taps routed to
 * ARouter paths or the cashier, a VIP check, and launches of translation screens with transition
 * options. On resume it consumes PendingImportFiles.file once, reporting its type and showing a
 * toast through the lazily created toast field. On create it initialises the scan counter, the
 * model manager under filesDir and the X5 setup, then posts VipCheckRunnable 500 ms later. Most
 * click branches also report an event through EventTracker.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.app.ActivityOptionsCompat

import com.hd.trans.homefun.HomeFun
import com.hd.trans.ui.activity.SimulHomeActivity
import com.hd.trans.ui.activity.VoiceHomeTwoActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.imagecount.ModelManager
import com.obrodex.audiototext.imagecount.ScanCounter
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.QuickToast

import app.ui.listener.PendingImportFiles
import app.login.LoginEntry

class HomeFunHandler : HomeFun {

    /**
     * Created on the first resume that finds a pending file and reused for later imports.
     */
    var toast: QuickToast? = null

    override fun funType(context: Context?, funType: HomeFun.FunType?) {
        when (funType) {
            HomeFun.FunType.fun_my_home_resume -> {
                // Throws NullPointerException when context is null; the other context!! branches
                // behave the same way.
                context!!
                // 处理待导入的外部文件
                val file = PendingImportFiles.file
                if (file != null) {
                    val path = file.path
                    // No else branch: a file matching none of the four types is still toasted and
                    // cleared, just without a tracking event.
                    when {
                        FileUtils.isPdfFile(path) -> {
                            EventTracker.trackView(name = "导入外部PDF文件")
                        }
                        FileUtils.isWordFile(path) -> {
                            EventTracker.trackView(name = "导入外部Word文件")
                        }
                        FileUtils.isPPtFile(path) -> {
                            EventTracker.trackView(name = "导入外部PPT文件")
                        }
                        FileUtils.isExcelFile(path) -> {
                            EventTracker.trackView(name = "导入外部Excel文件")
                        }
                    }
                    if (toast == null) {
                        toast = QuickToast(context)
                    }
                    toast?.showText(context.getString(R.string.already_import))
                    // Clearing the pending file makes each import report and toast only once, not
                    // on every later resume.
                    PendingImportFiles.file = null
                }
            }
            HomeFun.FunType.fun_my_home_create -> {
                context!!
                // 初始化计数器、模型和临时目录
                ScanCounter.INSTANCE.initialize()
                ModelManager.initialize(context.filesDir.path)
                FileUtils.tempOut.absolutePath
                TbsInitializer.initX5(null)
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one; the runnable fires about 500 ms after create.
                Handler().postDelayed(VipCheckRunnable(context), 500)
            }
            else -> { }
        }
    }

    override fun clickType(context: Context?, funType: HomeFun.FunType?) {
        Log.v("demouser", "funType = $funType")
        when (funType) {
            HomeFun.FunType.click_vip -> {
                // GlobalStrings.stringThree is set before navigating, and the source is the list
                // joined with "-", e.g. "首页-右上角标".
                GlobalStrings.stringThree = "首页"
                RouterUtils.toCashier(
                    context!!,
                    java.util.Arrays.asList("首页", "右上角标").joinToString("-")
                )
            }
            HomeFun.FunType.click_yhq -> {
                GlobalStrings.stringThree = "首页"
                RouterUtils.toCashier(
                    context!!,
                    java.util.Arrays.asList("首页", "仅限当天150元悬浮窗").joinToString("-")
                )
            }
            HomeFun.FunType.click_banner -> {
                GlobalStrings.stringThree = "首页"
                RouterUtils.toCashier(
                    context!!,
                    java.util.Arrays.asList("首页", "高级版终身VIPbanner").joinToString("-")
                )
            }
            // Same pattern as the profile branch below, except that this one passes dialog = false
            // and that one passes dialog = true.
            HomeFun.FunType.fun_gdgn -> {
                context!!
                ARouter.getInstance()
                    .build("/app/tools")
                    .withBoolean("dialog", false)
                    .navigation(context)
                EventTracker.trackClick("首页", name = "更多")
            }
            HomeFun.FunType.fun_wode -> {
                context!!
                ARouter.getInstance()
                    .build("/app/profile")
                    .withBoolean("dialog", true)
                    .navigation(context)
                EventTracker.trackClick("首页", name = "我的")
            }
            // Both this branch and click_return_favorites open /app/record for OCR_ALL; only
            // record differs (0 here, 1 there), and here the event is tracked after navigating
            // rather than before.
            HomeFun.FunType.click_files -> {
                context!!
                ARouter.getInstance()
                    .build("/app/record")
                    .withBoolean("checkAllFiles", true)
                    .withSerializable("ocrType", RCOcrType.OCR_ALL)
                    .withSerializable("record", 0)
                    .navigation(context)
                EventTracker.trackClick("首页", name = "历史记录")
            }
            HomeFun.FunType.click_return_favorites -> {
                EventTracker.trackClick("收藏夹", name = "返回收藏夹")
                context!!
                ARouter.getInstance()
                    .build("/app/record")
                    .withBoolean("checkAllFiles", true)
                    .withSerializable("ocrType", RCOcrType.OCR_ALL)
                    .withSerializable("record", 1)
                    .navigation(context)
            }
            else -> {}
        }
    }

    override fun isVip(): Boolean {
        // Each `?: return false` exits with false when userLiveData is null. Otherwise VIP needs a
        // non-empty vip list whose first entry's auth_value is strictly greater than nowtime:
        // auth_value 200 and nowtime 100 give true, while equal values give false.
        if ((LoginEntry.getInstance().userLiveData ?: return false)
                .value
                .vip
                .isNullOrEmpty().not() &&
            (LoginEntry.getInstance().userLiveData ?: return false)
                .value
                .vip[0]
                .auth_value > (LoginEntry.getInstance().userLiveData ?: return false).value.nowtime
        ) {
            return true
        }
        return false
    }

    override fun startActivity(
        context: Activity,
        compat: ActivityOptionsCompat,
        funType: HomeFun.FunType
    ) {
        when (funType) {
            HomeFun.FunType.fun_pzfy -> {
                // 拍照翻译
                val activity = context as AppCompatActivity
                RouterUtils.toCameraTrans(activity, RCOcrType.CameraTranslate, compat)
                EventTracker.trackClick("\u9996\u9875", name = "\u62cd\u7167\u7ffb\u8bd1")
            }
            HomeFun.FunType.fun_yyfy -> {
                // 语音翻译
                VoiceHomeTwoActivity.open(context, TranslateLimitListener.instance, compat.toBundle())
                EventTracker.trackClick("首页", name = "语音翻译")
            }
            HomeFun.FunType.fun_tscy -> {
                // 同声传译
                SimulHomeActivity.open(context, TranslateLimitListener.instance, compat.toBundle())
                EventTracker.trackClick("首页", name = "同声传译")
            }
            else -> {}
        }
    }
}
