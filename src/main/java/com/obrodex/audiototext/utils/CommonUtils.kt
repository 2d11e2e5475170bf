/*
 * Gathers app-wide helpers behind one singleton that keeps the Application handed to init and
 * reads it for toasts, string resources and preferences, so init must run before any of those.
 * Click helpers all go through one throttle from the base UI library. Toasts are posted to a
 * main-thread Handler so they can be called from any thread. The rest are stateless wrappers over
 * Android, ZXing, OkHttp, Retrofit and ARouter, many offered under several names that delegate to
 * one implementation.
 */
package com.obrodex.audiototext.utils

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.base.ui.ext.view.setOnClickActionCoroutine
import common.app.base.util.context.AppContext
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.jeremyliao.liveeventbus.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.database.factory.ApiUrls
import com.alibaba.android.arouter.launcher.ARouter
import okhttp3.RequestBody.Companion.toRequestBody
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.model.local.Preferences
import com.belriza.assistant.manager.OfflineTranslatorManager

object CommonUtils {
    /** The running application; [init] sets it when the app starts. */
    @get:JvmName("application")
    lateinit var application: Application

    /**
     * Holds the same Application as application once init has run; reading either before init
     * throws UninitializedPropertyAccessException.
     */
    @get:JvmName("appContext")
    lateinit var appContext: Context

    /** Called once from the Application's onCreate. */
    @JvmStatic
    fun init(app: Application) {
        // Until this runs, every member that reads application throws, including the toast
        // helpers, the getString calls and prefsEditor.
        application = app
        appContext = app
        AppContext.init(app)
    }

    @JvmStatic
    fun getApplication(): Application = application

    /**
     * Returns application rather than appContext; after init both are the same object.
     */
    @JvmStatic
    fun getContext(): Context = application

    // ---- clicks ----

    /** True when the last accepted click is at least 500 ms ago; accepts this one. */
    @JvmStatic
    fun shouldAllowClick(): Boolean = app.base.ui.ext.view.shouldAllowClick()

    /**
     * Uses the same gate as shouldAllowClick, so a call that returns true counts as an accepted
     * click and can make the next real click within the window be dropped.
     */
    @JvmStatic
    fun canClick(): Boolean = shouldAllowClick()

    /** A click listener that drops repeated clicks (see [shouldAllowClick]). */
    @JvmStatic
    fun setClickListenerSafe(view: View, listener: View.OnClickListener) {
        // The check runs at click time and takes no view, so it cannot tell views apart: a click
        // on one wrapped view can drop a click on another that follows quickly.
        view.setOnClickListener { if (shouldAllowClick()) listener.onClick(it) }
    }

    @JvmStatic
    fun setOnClickAction(view: View, action: () -> Unit) {
        // Replaces any listener already on the view, and the action gets no view argument.
        view.setOnClickListener { if (shouldAllowClick()) action() }
    }

    @JvmStatic
    fun click(view: View, action: () -> Unit) = setOnClickAction(view, action)

    /** See [app.base.ui.ext.view.setOnClickActionCoroutine]. */
    @JvmStatic
    fun setOnClickActionCoroutine(view: View, action: () -> Unit) = view.setOnClickActionCoroutine(action)

    // ---- visibility ----

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        // GONE also frees the view's layout space, unlike INVISIBLE; a view that was INVISIBLE
        // ends up either VISIBLE or GONE here.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun applyVisibility(view: View, visible: Boolean) = setVisibleOrGone(view, visible)

    /** Shown or gone, like core-ktx's `isVisible = visible`. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = setVisibleOrGone(view, visible)

    /**
     * Inverts the flag, so setGone(v, true) hides the view and removes its space.
     */
    @JvmStatic
    fun setGone(view: View, gone: Boolean) = setVisibleOrGone(view, !gone)

    /**
     * INVISIBLE and GONE both count as not visible; the parent's visibility is not considered.
     */
    @JvmStatic
    fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    /** Puts [drawableRes] at the end of the text; -1 removes it. */
    @JvmStatic
    fun setDrawableEnd(view: TextView, drawableRes: Int) {
        // Any id other than -1 is resolved against the view's own context, so theme-dependent
        // drawables follow that context.
        val drawable = if (drawableRes == -1) null else ContextCompat.getDrawable(view.context, drawableRes)
        // Passing null for start, top and bottom clears any drawables already in those places; end
        // is the right side in left-to-right layouts and the left side in right-to-left ones.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }

    @JvmStatic
    fun setOnPageSelected(pager: ViewPager, onSelected: (Int) -> Unit) {
        // Adds a listener rather than replacing one, and nothing here removes it, so calling this
        // twice makes onSelected run twice for each page change.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = onSelected(position)
        })
    }

    @JvmStatic
    fun setOnPageSelected(pager: ViewPager2, onSelected: (Int) -> Unit) {
        // The ViewPager2 form behaves the same way: each call registers one more callback, and
        // this object never unregisters it.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = onSelected(position)
        })
    }

    // ---- keyboard ----

    @JvmStatic
    fun showKeyboard(view: View) {
        // Focus comes first because the input method is shown for the focused view; SHOW_IMPLICIT
        // marks the request as not directly asked for by the user.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only the window token is used, so any attached view in the same window works; 0 means no
        // hide conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboardFromActivity(activity: Activity) {
        // When nothing has focus, the decor view still carries the window's token, so the keyboard
        // can still be hidden.
        val view = activity.currentFocus ?: activity.window.decorView
        hideKeyboard(view)
    }

    // ---- messages ----

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Shows a short toast; callable from any thread. */
    @JvmStatic
    fun showToast(message: CharSequence?) {
        // Null or empty messages are dropped before anything is posted, so no blank toast appears.
        if (message.isNullOrEmpty()) return
        // Posting to the main looper lets background threads call this; the toast is built with
        // the application context, not an activity.
        mainHandler.post { Toast.makeText(application, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * The string is resolved on the calling thread, and an unknown id throws
     * Resources.NotFoundException there.
     */
    @JvmStatic
    fun showToastResId(resId: Int) = showToast(application.getString(resId))

    @JvmStatic
    fun showMessage(message: String?) = showToast(message)

    @JvmStatic
    fun showMessageRes(resId: Int) = showToastResId(resId)

    @JvmStatic
    fun showBetterToastMessage(message: String?) = showToast(message)

    @JvmStatic
    fun showBetterToastMessage(resId: Int) = showToastResId(resId)

    @JvmStatic
    fun showBetterToastLong(resId: Int) = showBetterToastLong(application.getString(resId))

    @JvmStatic
    fun showBetterToastLong(message: String?) {
        if (message.isNullOrEmpty()) return
        // Follows the same path as showToast but uses LENGTH_LONG.
        mainHandler.post { Toast.makeText(application, message, Toast.LENGTH_LONG).show() }
    }

    /** Shown after the screen in front has had time to close (300 ms). */
    @JvmStatic
    fun showBetterToastDelayed(message: String?) {
        // The null and empty check happens only when the delayed task runs, and showToast then
        // posts once more, so the toast appears after 300 ms plus one more turn of the main loop.
        mainHandler.postDelayed({ showToast(message) }, 300)
    }

    @JvmStatic
    fun logInfoWithCaller(tag: String, message: String) {
        // Prefixes the message with the file, line and method of the code that called this method,
        // for example "MainActivity.kt:42 onCreate: started".
        Log.i(tag, "${caller()}: $message")
    }

    @JvmStatic
    fun logErrorWithCaller(tag: String, message: String) {
        Log.e(tag, "${caller()}: $message")
    }

    private fun caller(): String {
        // Index 4 skips the stack-trace machinery, caller() and the log method itself, to reach
        // the frame that called the log method; a shorter trace gives "?".
        val e = Thread.currentThread().stackTrace.getOrNull(4) ?: return "?"
        // A frame without a file name prints as "null", because the template formats the null
        // value.
        return "${e.fileName}:${e.lineNumber} ${e.methodName}"
    }

    // ---- events and coroutines ----

    /** Delivers events posted while [owner] is active. */
    @JvmStatic
    fun <T> observeEvent(observable: Observable<T>, owner: LifecycleOwner, block: (T) -> Unit) {
        // Wraps block in the library's observer so that Kotlin lambdas can be passed; owner's
        // lifecycle decides when events are delivered.
        observable.observe(owner) { block(it) }
    }

    /** Also delivers the last event posted before observing. */
    fun <T> Observable<T>.observeStickyEvent(owner: LifecycleOwner, block: (T) -> Unit) {
        // Being an extension declared inside the object, it is reached through an import of this
        // member or with(CommonUtils), and it has no JvmStatic entry for Java.
        observeSticky(owner) { block(it) }
    }

    /**
     * Suspends the caller while block runs on the IO dispatcher, then resumes with its result on
     * the caller's dispatcher; exceptions thrown by block reach the caller.
     */
    suspend fun <T> executeOnIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    /**
     * Identical to executeOnIo.
     */
    suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    /**
     * A null list and an empty list both give null, and so does a list whose first element is
     * null.
     */
    @JvmStatic
    fun <T> firstOrNullOf(list: List<T>?): T? = list?.firstOrNull()

    // ---- system ----

    @JvmStatic
    val prefsEditor: SharedPreferences.Editor
        get() = application.getSharedPreferences(Preference.FILE_NAME, Context.MODE_PRIVATE).edit()

    /** dp to whole pixels at the context's display density, rounded to nearest. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Only NameNotFoundException maps to false; with Android's package visibility filtering, a
     * package this app may not see also throws it and reads as not installed.
     */
    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = isPackageInstalled(context, packageName)

    /** Lower-case hex MD5 of the UTF-8 text ("" for null). */
    @JvmStatic
    fun md5(text: String?): String = java.security.MessageDigest.getInstance("MD5")
        .digest((text ?: "").toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun getAppVersionName(context: Context): String = try {
        // versionName is null when the manifest sets none, so both that case and a failed lookup
        // give "".
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /**
     * Only checks the current grant; it never asks the user.
     */
    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * The floating-window app-op mode on vendor systems that gate overlays that way: 0 allowed,
     * anything else not; -1 when it cannot be read.
     */
    @JvmStatic
    fun getFloatWindowMode(context: Context): Int = try {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Binder.getCallingUid returns this app's own uid when no incoming binder call is being
        // handled; a SecurityException from a mismatched uid is caught below and gives -1.
        @Suppress("DEPRECATION")
        ops.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.packageName)
    } catch (e: Exception) {
        -1
    }

    // ---- bitmaps, files, requests ----

    /** The format an image path asks for by its extension; null when it is no image format. */
    @JvmStatic
    fun getCompressFormat(path: String): Bitmap.CompressFormat? =
        when (path.substringAfterLast('.', "").lowercase()) {
            "jpg", "jpeg" -> Bitmap.CompressFormat.JPEG
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> @Suppress("DEPRECATION") Bitmap.CompressFormat.WEBP
            else -> null
        }

    /** [bitmap] scaled by [scale]; the source is recycled when [recycle] is set and a new bitmap was made. */
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, scale: Float, recycle: Boolean): Bitmap {
        // Returns the same instance untouched, and recycle is ignored in that case.
        if (scale == 1f) return bitmap
        // The same factor applies to both axes: 0.5 turns 800×600 into 400×300.
        val matrix = Matrix().apply { postScale(scale, scale) }
        // filter = true smooths the result; the whole source is read from its top-left corner.
        val scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // createBitmap can hand back the source itself, so the source is recycled only when the
        // result is a distinct bitmap, which keeps the returned bitmap usable.
        if (recycle && scaled != bitmap) bitmap.recycle()
        return scaled
    }

    /** A square black-on-white QR code of [content], [size] pixels wide. */
    @JvmStatic
    fun createQrCode(content: String, size: Int): Bitmap {
        // UTF-8 lets non-ASCII text be encoded; MARGIN 1 leaves a one-module white border inside
        // the requested size.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        // Pixels are row-major: index i maps to column i % size and row i / size, so with size
        // 200, i = 401 reads module (1, 2).
        val pixels = IntArray(size * size) { i -> if (matrix[i % size, i / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    /** A plain-text multipart form value. */
    @JvmStatic
    fun toMultipartBody(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())

    fun getStoredList(): MutableList<String> {
        return Preferences.storedListPref
    }

    fun getLanguages(): MutableList<HuDunLanguage> {
        return Preferences.languagesPref
    }

    /**
     * Asks the manager about each language on its own. Each flag starts false and takes only the
     * value its callback reports, and the result needs both flags true.
     */
    fun isOfflineTranslationAvailable(manager: OfflineTranslatorManager,languageFrom: String, languageTo: String): Boolean {
        var inputModel = false
        var outputModel = false
        languageFrom.let {
            manager.checkModelsDownloaded(arrayOf(it)) { exist ->
                inputModel = exist
            }
        }
        languageTo.let {
            manager.checkModelsDownloaded(arrayOf(it)) { exist ->
                outputModel = exist
            }
        }
        return outputModel && inputModel
    }

    /** True when both languages' offline models are downloaded (see [isOfflineTranslationAvailable]). */
    @JvmStatic
    fun isOffline(manager: OfflineTranslatorManager, languageFrom: String, languageTo: String): Boolean =
        isOfflineTranslationAvailable(manager, languageFrom, languageTo)

    /** Shows the "contact customer service" text in [color]; a tap opens customer service. */
    @JvmStatic
    fun bindContactService(context: Context, view: TextView, text: CharSequence?, color: Int) {
        view.text = text
        view.setTextColor(color)
        // Each tap builds a fresh navigation to that route using the given context; taps here do
        // not go through shouldAllowClick.
        view.setOnClickListener { ARouter.getInstance().build("/app/qiyu").navigation(context) }
    }

    /** The Retrofit of the A/B test and H5 service, over the app's shared [client]. */
    @JvmStatic
    fun buildPrivacyApi(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(ApiUrls.H5_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
