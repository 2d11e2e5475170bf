/*
 * Shows the invite-reward screen. On creation it copies user and product data from the SDK
 * callback into UserConfig, then fetches the inviter list and the invite code through
 * InviteViewModel on an IO coroutine. The invite-code observer builds inviteLink and a QR bitmap.
 * The inviter-list observer counts active invitees and picks the reward tier to show. The share
 * and QR buttons go through runWithLogin, which sets requesting when login is needed so that
 * onResume re-reads the user name and requests again.
 */
package com.renvonex.invitesdk.ui

import com.obrodex.audiototext.utils.CommonUtils
import app.invite.sdk.EnvUrl
import app.invite.sdk.InviteSdk
import app.invite.sdk.callback.InviteCallback
import app.invite.sdk.config.BannerConfig
import app.invite.sdk.config.UserConfig
import app.invite.sdk.databinding.ActivityInviteMainBinding
import app.invite.dialog.ConfirmDialog2
import app.invite.dialog.ShareQrDialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.renvonex.invitesdk.R
import com.renvonex.invitesdk.viewmodel.InviteViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import java.util.Collections
import java.util.Random

class InviteMainActivity : BaseActivity() {

    /**
     * Assigned in onCreate; the layout's click variable is given this activity.
     */
    lateinit var dataBinding: ActivityInviteMainBinding
    /**
     * Rebuilt whenever an invite code arrives; while it is still null the QR button does nothing.
     */
    var qrCodeBitmap: Bitmap? = null

    /**
     * Set true only by runWithLogin when the user must log in, so onResume knows to request again;
     * startRequest's coroutine sets it back to false.
     */
    var requesting = false
    /**
     * When offline it only shows a toast. Otherwise it runs both view-model calls in order on a
     * new IO scope that is not tied to this activity's lifecycle.
     */
    fun startRequest() {
        if (!isNetworkAvailable(this)) {
            Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show()
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getinviterlists(UserConfig.userName)
            viewModel.getInviteCode(UserConfig.userName)
            // Reached only after both calls above have returned.
            requesting = false
        }
    }

    /**
     * Returns false when there is no active network or when the active network is not connected.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = ActivityInviteMainBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)
        dataBinding.click = this

        // When the SDK has no callback, UserConfig keeps the values it already held. An empty text
        // list also leaves BannerConfig.ids unchanged.
        tracker?.let {
            val textList = it.getTextList()
            if (textList.isNotEmpty()) {
                BannerConfig.ids = textList
            }
            UserConfig.mProductid = it.getProductId()
            UserConfig.userToken = it.getUserToken()
            UserConfig.headImg = it.getHeadImg()
            UserConfig.userName = it.getUserName()
            UserConfig.userId = it.getUserId()
        }

        // Must be assigned before startRequest, because its coroutine reads viewModel.
        viewModel = ViewModelProvider(this).get(InviteViewModel::class.java)

        // 请求数据
        startRequest()

        // For each emitted code, the link carries productId, invite_id and invitecode as query
        // parameters, and the QR bitmap is rendered at the q468 dimension size.
        viewModel.invitecodeLiveData.observe(this) {
            inviteLink =
                EnvUrl.shareLinkUrl + "m/h5-link/?productId=${UserConfig.mProductid}&inviteid=${it.invite_id}&invitecode=${it.invitecode}"
            qrCodeBitmap = CommonUtils.createQrCode(
                inviteLink,
                resources.getDimensionPixelSize(R.dimen.q468)
            )

        }

        // Counts entries whose active_status is "1"; a null list counts as 0. For example, 3
        // active entries show "1" with the year unit, and 5 or more show the lifetime text with
        // the unit hidden.
        viewModel.inviterListLiveData.observe(this) {
            var activeLevel = 0
            it.invitelistsdata?.forEach { d ->
                if (d.active_status == "1") {
                    activeLevel++
                }
            }

            // A count of 0 shows the prompt and hides the reward block, so the else branch's text
            // is not visible in that case.
            dataBinding.tvPrompt.visibility = if (activeLevel == 0) View.VISIBLE else View.GONE
            dataBinding.llRewardData.visibility =
                if (activeLevel != 0) View.VISIBLE else View.GONE
            dataBinding.tvCount.text = activeLevel.toString()

            when {
                activeLevel in 1..2 -> {
                    dataBinding.tvRewardValue.text = "30"
                    dataBinding.tvMemberUnits.text = "天会员"
                }

                activeLevel in 3..4 -> {
                    dataBinding.tvRewardValue.text = "1"
                    dataBinding.tvMemberUnits.text = "年会员"
                }

                else -> {
                    dataBinding.tvRewardValue.text = "终身会员"
                    dataBinding.tvMemberUnits.visibility = View.GONE
                }
            }
            Log.i("TAG", "invitelistsdata: ${it.invitelistsdata}")
            // The event name includes the active count, e.g. "_2人" for two active invitees.
            tracker?.trackEvent(false, "邀请有礼界面_${activeLevel}人", "")
        }

        // sourceList is the same list object as BannerConfig.ids, so the shuffle reorders
        // BannerConfig.ids in place.
        val sourceList = BannerConfig.ids
        Collections.shuffle(sourceList)
        for (i in 0 until sourceList.size) {
            // Pick a reward text at random, weighted by its probability
            val probabilities = BannerConfig.moneyList
            val random = Random()
            // Roulette selection: remaining starts uniform in [0, total weight), and each weight
            // is subtracted in map order until it drops to 0 or below. With weights A=1 and B=3, a
            // roll of 2.5 leaves 1.5 after A and -1.5 after B, so B is chosen. An empty map leaves
            // reward as "".
            var remaining = random.nextDouble() * probabilities.values.sum()
            var reward = ""
            for ((key, weight) in probabilities) {
                remaining -= weight
                if (remaining <= 0.0) {
                    reward = key
                    break
                }
            }
            bannerTexts.add(sourceList[i] + " 刚刚成功邀请获得" + reward)
        }

        // Set before the items are built, because each item layout copies bannerView.gravity.
        dataBinding.bannerView.apply {
            textSize = 11
            gravityAttr = 1
            gravity = Gravity.CENTER
        }

        // Fill the banner: one line per text, with alternating avatar icons
        val bannerView = dataBinding.bannerView
        bannerView.datas = bannerTexts
        if (bannerTexts.isNotEmpty()) {
            // Clears the flipper's existing children so that it holds only the items built below.
            bannerView.flipper.removeAllViews()
            for (i in bannerTexts.indices) {
                val textView = TextView(bannerView.context)
                bannerView.bindItemView(textView, i)
                textView.compoundDrawablePadding = 4
                // Converts 19dp to pixels and rounds to nearest. For example, density 2.75 gives
                // 52.25 + 0.5, which truncates to 52.
                val iconSize = (19 * bannerView.resources.displayMetrics.density + 0.5f).toInt()
                // Even indices get the man icon and odd indices get the girl icon.
                val drawable: Drawable? = if (i % 2 == 0) {
                    ContextCompat.getDrawable(bannerView.context, R.mipmap.ic_man)
                } else {
                    ContextCompat.getDrawable(bannerView.context, R.mipmap.ic_girl)
                }
                drawable!!.setBounds(0, 0, iconSize, iconSize)
                textView.setCompoundDrawables(drawable, null, null, null)
                val itemLayout = LinearLayout(bannerView.context)
                itemLayout.orientation = LinearLayout.HORIZONTAL
                itemLayout.gravity = bannerView.gravity
                itemLayout.addView(
                    textView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                // Inserting at index i keeps the flipper order the same as bannerTexts.
                bannerView.flipper.addView(itemLayout, i)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Flipping stops while paused and is restarted in onResume.
        dataBinding.bannerView.stopFlipping()
    }

    override fun onResume() {
        super.onResume()
        // Runs only after runWithLogin sent the user to log in. The user name is re-read on an IO
        // thread, and startRequest is posted back to the UI thread because it may show a toast.
        if (requesting) {
            CoroutineScope(Dispatchers.IO).launch {
                tracker?.let {
                    UserConfig.userName = it.getUserName()
                }
                runOnUiThread { startRequest() }
            }
        }
        dataBinding.bannerView.startFlipping()
    }

    /**
     * Matches the clicked view by identity against the binding's buttons.
     */
    override fun onViewClick(view: View) {
        when (view) {
            dataBinding.btnBack -> {
                finish()
            }

            dataBinding.btnRule -> {
                tracker?.trackEvent(true, "邀请有礼界面", "活动规则")
                startActivity(Intent(this, RuleActivity::class.java))
            }

            dataBinding.btnShare -> {
                tracker?.trackEvent(true, "邀请有礼界面", "转发邀请")
                // If the link is still empty, runWithLogin starts a request but still shows the
                // dialog at once, and the dialog then reports an invalid link.
                runWithLogin {
                    shareDialog.show(supportFragmentManager, "bottom_dialog")
                }
            }

            dataBinding.btnQrCode -> {
                runWithLogin {
                    tracker?.trackEvent(true, "邀请有礼界面", "二维码邀请")
                    // When no QR bitmap has been built yet, the click is silently ignored.
                    qrCodeBitmap?.let {
                        ShareQrDialog(it)
                        { saveToAlbum, posterBitmap ->
                            if (saveToAlbum) {
                                tracker?.trackEvent(true, "二维码海报", "保存到系统相册")
                                tracker?.handleQrPoster(posterBitmap!!, true, this)
                            } else {
                                tracker?.trackEvent(true, "二维码海报", "分享给好友")
                                tracker?.handleQrPoster(
                                    posterBitmap!!,
                                    false,
                                    this
                                )
                            }
                        }.show(
                            supportFragmentManager,
                            "bottom_dialog"
                        )
                    }
                }
            }
        }
    }

    /**
     * Created on the first share click. A true flag passes the link to tracker.shareLink; false
     * copies it to the clipboard.
     */
    val shareDialog: ConfirmDialog2 by lazy {
        ConfirmDialog2 { isWeCaht ->
            if (inviteLink.isEmpty()) {
                Toast.makeText(this, "无效链接", Toast.LENGTH_SHORT).show()
                return@ConfirmDialog2
            }
            if (isWeCaht) {
                inviteLink.let { tracker?.shareLink(it) }
            } else {
                val clipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText("label", inviteLink))
                Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Checks run in order: login, then network, then link. Only the first two abort; an empty link
     * triggers a request but action still runs.
     */
    fun runWithLogin(action: () -> Unit) {
        if (UserConfig.userName.isEmpty()) {
            Toast.makeText(this, "当前活动需登录参加", Toast.LENGTH_SHORT).show()
            tracker?.toLogin()
            requesting = true
            return
        }
        if (!isNetworkAvailable(this)) {
            Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show()
            return
        }

        if (inviteLink.isEmpty()) {
            startRequest()
        }

        action()
    }

    /**
     * Filled once in onCreate with one line per shuffled name and used as the banner data.
     */
    var bannerTexts = arrayListOf<String>()

    lateinit var viewModel: InviteViewModel

    /**
     * Read once when the activity is constructed; every use is null-safe.
     */
    val tracker: InviteCallback? = InviteSdk.getInstance().callback

    /**
     * Empty until the first invite code arrives; runWithLogin and shareDialog treat empty as not
     * yet loaded.
     */
    var inviteLink = ""

    companion object {
        const val defaultCount = 0
    }
}
