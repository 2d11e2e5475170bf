/*
 * Callback that may show a rating dialog after a file count arrives. It sums the count with the
 * shared transTimes counter, and once the sum reaches 5 it checks whether the user's VIP entry is
 * still valid. It then compares the current time with a stored next-rating time. If that time has
 * passed, it builds a centered, transparent, wrap-content Dialog from an inflated layout and
 * highlights the five-star phrase in its title. It then wires the rating bar, the submit button
 * and the close icon to their listener classes.
 */
package com.obrodex.audiototext.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.core.common.ui.dialog.CloseDialogClickListener
import app.core.common.ui.dialog.DecorTouchListener
import app.ui.dialog2.RatingChangeListener
import app.ui.dialog2.SelectionPopup
import app.ui.listener.RatingDialogClickListener
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.google.gson.reflect.TypeToken
import com.obrodex.audiototext.model.local.Preferences
import kotlin.jvm.internal.Ref

class TransTimesCallback(
    private val transTimes: Ref.IntRef,
    private val homeFragment: HomeFragment
) : (Any?) -> Unit {
    override fun invoke(fileCount: Any?) {
        // The argument must be an Int or the cast throws, and the sum is never stored back, so
        // transTimes is only read here. For example, 3 files with transTimes 2 gives 5 and passes,
        // while transTimes 1 gives 4 and nothing happens.
        if ((fileCount as Int) + transTimes.element >= 5) {
            // A user counts as VIP only if the first vip entry's auth_value is greater than the
            // user's nowtime. With no user LiveData the user is treated as non-VIP.
            val isVip = if (LoginEntry.getInstance().userLiveData != null) {
                val userInfo: UserInfo = LoginEntry.getInstance().userLiveData.value
                userInfo.vip != null && userInfo.vip.isNotEmpty() &&
                    (userInfo.vip[0] as UserInfo.VipDTO).auth_value > userInfo.nowtime
            } else {
                false
            }
            if (isVip) {
                val currentTimeMillis = System.currentTimeMillis()
                // Reads the stored time after which the rating dialog may be shown
                val preference = Preferences.nextRatingTimePreference
                val defaultValue: Any? = preference.defaultValue
                // A primitive default picks the matching SharedPreferences getter. Any other
                // default type returns the default when the key is absent, or otherwise parses the
                // stored JSON string with Gson.
                val savedTime = when (defaultValue) {
                    is Long -> preference.prefs.getLong(preference.key, defaultValue)
                    is String -> preference.prefs.getString(preference.key, defaultValue)
                    is Int -> preference.prefs.getInt(preference.key, defaultValue)
                    is Boolean -> preference.prefs.getBoolean(preference.key, defaultValue)
                    is Float -> preference.prefs.getFloat(preference.key, defaultValue)
                    else -> if (!preference.prefs.contains(preference.key)) {
                        defaultValue
                    } else {
                        val json = preference.prefs.getString(preference.key, preference.gson.toJson(defaultValue))
                        preference.gson.fromJson<Long>(json!!, object : TypeToken<Long>() {}.type)
                    }
                } as Long
                // The dialog appears only when now is strictly later than the stored time; an
                // equal value does not show it.
                if (currentTimeMillis > savedTime) {
                    val activity = homeFragment.requireBaseActivity()
                    val ratingDialog = SelectionPopup(activity)
                    ratingDialog.listener = RatingDialogClickListener(homeFragment)
                    // The SelectionPopup itself is never shown. Its context is used to create this
                    // Dialog, and the popup, with its listener set, is handed to the submit
                    // button's handler.
                    val dialog = Dialog(ratingDialog.context, 2131886877)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.window?.decorView?.setOnTouchListener(DecorTouchListener)
                    dialog.setCanceledOnTouchOutside(true)
                    val view = LayoutInflater.from(ratingDialog.context).inflate(2131493054, null)
                    dialog.setContentView(view)
                    val params = WindowManager.LayoutParams()
                    // The current window attributes are copied first, so that writing back only
                    // the new size and gravity keeps the window's other settings.
                    params.copyFrom(dialog.window?.attributes)
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.gravity = Gravity.CENTER
                    dialog.window?.attributes = params
                    // The rating bar is handed to the submit handler inside its Ref wrapper rather
                    // than as the bare view.
                    val ratingBar = Ref.ObjectRef<RatingBar>()
                    ratingBar.element = view.findViewById(2131298004)
                    val submitView = Ref.ObjectRef<TextView>()
                    submitView.element = view.findViewById(2131298558)
                    val titleView = view.findViewById<TextView>(2131298627)!!
                    val highlightColor = Color.parseColor("#FF9900")
                    val originalText = "如果您喜欢语音翻译王请点亮五颗小星星吧"
                    val targetText = "五颗小星星"
                    val builder = SpannableStringBuilder(originalText)
                    // The target phrase is five characters long and starts at index 13 of the
                    // title, so the color span covers characters 13 to 18. The start >= 0 check
                    // skips styling whenever the phrase is not found.
                    val start = originalText.indexOf(targetText)
                    if (start >= 0) {
                        val end = start + targetText.length
                        builder.setSpan(ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(RelativeSizeSpan(1.0f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    Log.e("dbg", "formatText: $builder")
                    titleView.text = builder
                    // Submit starts disabled, and the rating change listener is given this same
                    // view.
                    submitView.element!!.isEnabled = false
                    ratingBar.element.setOnRatingBarChangeListener(RatingChangeListener(submitView.element))
                    submitView.element.setOnClickListener(app.ui.dialog2.RatingDialogClickListener(ratingBar, ratingDialog, dialog))
                    view.findViewById<ImageView>(2131297275)!!.setOnClickListener(CloseDialogClickListener(dialog))
                    dialog.show()
                }
            }
        }
    }
}
