/*
 * Connects the invite module's InviteInterface to this app's account, analytics and WeChat
 * sharing. It returns fixed configuration values, takes the token and login state from
 * UserSession, and sends tracking calls to EventTracker. The two share methods follow the same
 * steps. Each creates a WeChat API with BitmapUtils2.cachedSetting as the app id and stops with a
 * toast if WeChat is missing. It then registers, builds a WXMediaMessage with a 150x150 thumbnail,
 * and sends it to a chat session. The constructor context backs every resolver, broadcast, toast
 * and resource call.
 */
package com.obrodex.audiototext.global

import app.account.user.session.UserSession
import common.invite.base.api.InviteInterface
import app.analytics.BitmapUtils2
import app.analytics.DeviceIdHelper
import app.analytics.EventTracker

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.PermissionHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The context is kept for the object's whole life. The activity given to shareBitmap is used only
 * to ask for the storage permission.
 */
class InviteInterfaceImpl(val context: Context) : InviteInterface {

    override fun isDebugMode(): Boolean {
        return false
    }

    override fun getProductId(): String {
        return 423.toString()
    }

    override fun getAppKey(): String {
        return "5FBBEEE76CC82AD73897D30701F079FBAD943E8EEC3048A3C367447B3E3D8722"
    }

    /**
     * isClick picks the event type. Only click events carry name; view events send the title
     * alone.
     */
    override fun trackInvite(isClick: Boolean, title: String, name: String) {
        if (isClick) {
            EventTracker.trackClick(title, name = name)
        } else {
            EventTracker.trackView(title = title)
        }
    }

    override fun getToken(): String {
        // The log never prints the token itself. It prints an empty string when the token is null
        // or empty, and "***" otherwise.
        Log.e("InviteInterfaceImpl","是否登${UserSession.instance.getUserInfo().isLogin}" +";;;录userToken${if (UserSession.instance.getUserInfo().usertoken.isNullOrEmpty()) "" else "***"}")
        // A logged-out user gets an empty string, even if the session still holds a usertoken.
        return if (UserSession.instance.getUserInfo().isLogin) {
            UserSession.instance.getUserInfo().usertoken
        } else {
            ""
        }
    }

    override fun getDeviceId(): String {
        return DeviceIdHelper.getDeviceId()
    }

    override fun shareBitmap(bitmap: Bitmap, saveToAlbum: Boolean, activity: AppCompatActivity) {
        // When saveToAlbum is true, the image goes into MediaStore once the storage permission is
        // granted. Otherwise it is sent to WeChat and nothing is written to the album.
        if (saveToAlbum) {
            PermissionHelper.requestStorage(activity, {
                MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "screenshot", "screenshot")
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                // The scan request points at the root of external storage, not at the single
                // inserted image.
                intent.data = Uri.parse("file://" + Environment.getExternalStorageDirectory())
                context.sendBroadcast(intent)
                Toast.makeText(context, "已保存", Toast.LENGTH_SHORT).show()
            })
        } else {
            // The third argument turns on the SDK's signature check. The same cachedSetting value
            // is passed again to registerApp below.
            val api = WXAPIFactory.createWXAPI(context, BitmapUtils2.cachedSetting, true)
            // Without WeChat the user sees a toast and the bitmap is dropped.
            if (!DeviceIdHelper.isWeChatInstalled(api)) {
                ToastUtils.showNormal("没有安装微信")
            } else {
                // 将该app注册到微信
                api.registerApp(BitmapUtils2.cachedSetting)
                // 初始化一个WXImageObject对象，填充Bitmap
                val imageObject = WXImageObject(bitmap)
                // 初始化WXMediaMessage对象，填充媒体对象
                val msg = WXMediaMessage()
                msg.mediaObject = imageObject
                // 设置缩略图
                val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                msg.thumbData = BitmapUtils2.compressToPngBytes(thumbBmp, true)
                // 构造一个Req
                val req = SendMessageToWX.Req()
                // The counter is post-incremented, so two shares in the same millisecond still
                // differ. For example, with count at 5 the id ends in "_5_image" and count becomes
                // 6.
                val transaction = System.currentTimeMillis().toString() + "_" + BitmapUtils2.count++ + "_image"
                req.transaction = transaction
                req.message = msg
                // WXSceneSession sends to a chat conversation, not to moments.
                req.scene = SendMessageToWX.Req.WXSceneSession
                // 调用api接口发送数据到微信
                api.sendReq(req)
            }
        }
    }

    override fun ensureLogin() {
        // A logged-in user causes no navigation at all.
        if (!UserSession.instance.getUserInfo().isLogin) {
            RouterUtils.toLogin(context)
        }
    }

    /**
     * Shares the link as a WeChat web page with a fixed title and description. Its thumbnail is
     * the app's share_logo drawable, scaled to 150x150.
     */
    override fun shareLink(link: String) {
        val api = WXAPIFactory.createWXAPI(context, BitmapUtils2.cachedSetting, true)
        if (!DeviceIdHelper.isWeChatInstalled(api)) {
            ToastUtils.showNormal("没有安装微信")
        } else {
            api.registerApp(BitmapUtils2.cachedSetting)
            //初始化WXWebpageObject对象，填充url
            val imageObject = WXWebpageObject()
            imageObject.webpageUrl = link

            //初始化WXMediaMessage对象，填充标题、描述、缩略图对象
            val msg = WXMediaMessage(imageObject)
            msg.title = "Hi~送你语音翻译王30天VIP特权"
            msg.description = "上百款办公软件提高效率"
            // 设置缩略图
            val thumb = BitmapFactory.decodeResource(context.resources, R.drawable.share_logo)
            val thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true)
            msg.thumbData = BitmapUtils2.compressToPngBytes(thumbBmp, true)

            //构造一个Req
            val req = SendMessageToWX.Req()
            // Unlike shareBitmap, the transaction id here is only the millisecond time, with no
            // counter.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession // 分享到好友


            api.registerApp(BitmapUtils2.cachedSetting)
            api.sendReq(req)
        }
    }

    override fun getTextList(): ArrayList<String> {
        // Each call returns a new list holding the same two fixed masked strings.
        return arrayListOf("张***伟", "刘***芳")
    }
}
