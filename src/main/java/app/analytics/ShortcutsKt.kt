/*
 * Publishes the app's dynamic launcher shortcuts, each opening StarterActivity with "start" set to
 * true and its own "shortcutId" extra. Below API 25 the function does nothing. Camera, audio and
 * text shortcuts are always built, and a fourth, cashier shortcut is added only when the logged-in
 * user is not found to be VIP. The finished list is assigned in one step and replaces the whole
 * dynamic set, so shortcuts published earlier but missing from this list are removed.
 */
package app.analytics

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.StarterActivity

fun Context.createDynamicShortcuts() {
    val context: Context = this
    // 动态快捷方式仅在 Android 7.1 (API level 25)及以上支持
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
        val shortcutManager =
            context.getSystemService(ShortcutManager::class.java)
        val pinnedShortcuts = mutableListOf<ShortcutInfo>()

        // StarterActivity tells the shortcuts apart by the "shortcutId" extra. Ids 1, 2, 0 and 648
        // must match what it expects.
        val intent4 = Intent(context, StarterActivity::class.java).apply {
            putExtra("start", true)
            putExtra("shortcutId", 1)
            // setFlags replaces any earlier flags, leaving only FLAG_ACTIVITY_CLEAR_TASK. Each
            // shortcut intent repeats this, together with ACTION_MAIN.
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            setAction(Intent.ACTION_MAIN)
        }

        // The ids "static1" to "static4" identify the shortcuts to ShortcutManager, and publishing
        // again with the same id replaces that shortcut. The short and long labels use the same
        // string.
        val shortcut3 = ShortcutInfo.Builder(context, "static4")
            .setShortLabel(context.getString(R.string.mobile_app_camera_chrest_shortcuts))
            .setLongLabel(context.getString(R.string.mobile_app_camera_chrest_shortcuts))
            .setIcon(Icon.createWithResource(context, R.mipmap.icon_camera_shortcuts))
            .setIntent(intent4)
            .build()
        pinnedShortcuts.add(shortcut3)

        val intent5 = Intent(context, StarterActivity::class.java).apply {
            putExtra("start", true)
            putExtra("shortcutId", 2)
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            setAction(Intent.ACTION_MAIN)
        }

        val shortcut5 = ShortcutInfo.Builder(context, "static3")
            .setShortLabel(context.getString(R.string.mobile_app_audio_chrest_shortcuts))
            .setLongLabel(context.getString(R.string.mobile_app_audio_chrest_shortcuts))
            .setIcon(Icon.createWithResource(context, R.mipmap.icon_audio_shortcuts))
            .setIntent(intent5)
            .build()
        pinnedShortcuts.add(shortcut5)

        val intent62 = Intent(context, StarterActivity::class.java).apply {
            putExtra("start", true)
            putExtra("shortcutId", 0)
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            setAction(Intent.ACTION_MAIN)
        }

        val shortcut6 = ShortcutInfo.Builder(context, "static2")
            .setShortLabel(context.getString(R.string.text_chrest_shortcuts))
            .setLongLabel(context.getString(R.string.text_chrest_shortcuts))
            .setIcon(Icon.createWithResource(context, R.mipmap.icon_search_shortcuts))
            .setIntent(intent62)
            .build()
        pinnedShortcuts.add(shortcut6)


        // 收银台快捷方式（仅对非会员用户添加）
        val vipLiveData = LoginEntry.getInstance().userLiveData
        // isVip is true only when the first vip entry's auth_value exceeds nowtime, so auth_value
        // 200 against nowtime 100 hides the cashier shortcut. A null LiveData, or a null or empty
        // vip list, leaves isVip false, and the cashier shortcut is shown.
        var isVip = false
        if (vipLiveData != null) {
            val data: UserInfo = vipLiveData.value!!
            if (data.vip != null && !data.vip!!.isEmpty()) {
                isVip =
                    data.vip!![0].auth_value > data.nowtime
            }
        }
        if (!isVip) {
            val span = ForegroundColorSpan(Color.RED)
            val text1 =
                context.resources.getString(R.string.shortcuts_cashier)
            val ssBuilder = SpannableStringBuilder(text1)
            // Colors characters 2 to 5 of the cashier label red, since end index 6 is exclusive.
            // The string must have at least 6 characters or setSpan throws.
            ssBuilder.setSpan(span, 2, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)


            val intentvip = Intent(context, StarterActivity::class.java).apply {
                putExtra("start", true)
                putExtra("shortcutId", 648)
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                setAction(Intent.ACTION_MAIN)
            }

            val shortcut2 = ShortcutInfo.Builder(context, "static1")
                .setShortLabel(ssBuilder)
                .setLongLabel(ssBuilder)
                .setIcon(Icon.createWithResource(context, R.mipmap.icon_vip_shortcuts))
                .setIntent(intentvip)
                .build()
            pinnedShortcuts.add(shortcut2)


        }

        // If the user later becomes VIP, the cashier shortcut disappears only when this function
        // runs again, because this list is what replaces the published set.
        shortcutManager!!.dynamicShortcuts = pinnedShortcuts
    }
}
