/*
 * Shows a bottom-sheet dialog that previews a translated image and lists every app whose
 * activities accept ACTION_SEND, so the image on screen can be sent to one of them. The user can
 * switch the preview to the original image or to a side-by-side merge of both. initView sets up
 * the window, the grid of share targets and the click handler. showOrigin and showMerged change
 * currentPath, and the click handler reads it when a target is tapped. Each URI granted to another
 * app is recorded, and its permission is revoked in onDestroy.
 */
package com.obrodex.audiototext.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.ShareBean
import adapter.databinding.ItemAdapter
import app.base.kit.view.ViewUtils
import app.module.main.ui.listener.BackPressHandler
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding5.ShareItemBinding
import app.module.main.databinding.PopShareBinding
import java.io.File
import listener.BaseDialog

class SharePopDialog(
    mContext: Context,
    private val originPath: String?,
    private val transPath: String?
) : BaseDialog<PopShareBinding>(R.layout.pop_share), BackPressHandler {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Filesystem path that the media store reports for the saved merged image; it stays null if
     * saving or the lookup fails.
     */
    private var mergedImagePath: String? = null
    private val mContext: Context = mContext
    private val itemBinder: ShareItemBinder = ShareItemBinder()
    private var adapter: ItemAdapter? = null
    private var shareBeans: MutableList<ShareBean>? = ArrayList<ShareBean>()
    /**
     * Path of the image a tapped share target receives; while it is null, taps do nothing.
     */
    private var currentPath: String? = null
    private val grantedUris = mutableListOf<Uri>()

    /**
     * Cached merged image; once it is non-null, showMerged neither rebuilds nor saves it again.
     */
    private var mergedBitmap: Bitmap? = null
    private var originBitmap: Bitmap? = null

    override fun initView() {
        //设置
        sheet.setCancelable(true)
        sheet.setCanceledOnTouchOutside(true)
        val view = sheet.window
        if (view != null) {
            val lp = view.attributes
            lp.gravity = Gravity.BOTTOM
            // Sizes the sheet to the full display width in pixels.
            lp.width = mContext.resources?.displayMetrics!!.widthPixels
            view.setWindowAnimations(R.style.BottomSheet_Animation)
            view.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val binding = dataBinding
        binding.setHandler(this)
        //设置文件名
        binding.fileName.text =
            File(originPath!!).name

        //初始化
        binding.recyclerView
            .setLayoutManager(GridLayoutManager(activity, 4))

        //设置点击事件
        itemBinder
            .setItemRangeListener { item: ShareBean, type: Int, position: Int ->
                val path = currentPath ?: return@setItemRangeListener
                val fileToShare = File(path)

                // 创建分享意图
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.setType("image/*") // 指定分享内容类型

                // 获取文件的Uri
                val uri = FileProvider.getUriForFile( // 注意：authority值应与manifest中定义的一致
                    mContext,
                    mContext.getPackageName() + ".FileProvider",
                    fileToShare
                )

                // 将Uri添加到意图中
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // Sends the intent straight to the tapped app, so no system chooser appears.
                shareIntent.setPackage(item.packageName)

                // 赋予读取权限
                mContext.grantUriPermission(
                    item.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                // Remembered so that onDestroy can revoke this grant.
                grantedUris.add(uri)
                try {
                    this@SharePopDialog.startActivity(shareIntent)
                } catch (e: ActivityNotFoundException) {
                    // If the target app can no longer be found, the error is only printed and the
                    // dialog stays open.
                    e.printStackTrace()
                }
            }

        // Starts on the translated image, so a tap before any tab switch shares transPath.
        currentPath = transPath

        originBitmap = BitmapFactory.decodeFile(originPath)
        val transBitmap = BitmapFactory.decodeFile(transPath)

        binding.ivContent.setImageBitmap(transBitmap)
        binding.originTab.setSelected(true)


        val shareIntent: Intent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("*/*") // 指定分享内容类型
        //查询参与分享的应用
        val packageManager: PackageManager = mContext.getPackageManager()
        val resInfo: MutableList<ResolveInfo> = packageManager
            .queryIntentActivities(shareIntent, 0)
        for (i in resInfo.indices) {
            val packageName: String = resInfo.get(i).activityInfo.packageName
            val label: String = resInfo.get(i).loadLabel(packageManager).toString()
            val drawable: Drawable = resInfo.get(i).loadIcon(packageManager)
            shareBeans?.add(ShareBean(packageName, label, drawable))
        }

        // Items must be set before the adapter is built from the binder.
        shareBeans?.let { itemBinder.setItems(it) }
        adapter =
            ItemAdapter(itemBinder)
        dataBinding.recyclerView.setAdapter(adapter)

        // The sheet is shown only after the grid and its adapter are ready.
        sheet.show()
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        for (uri in grantedUris) {
            mContext.revokeUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
        // Clearing the list keeps a repeated onDestroy from revoking the same URIs again.
        grantedUris.clear()
    }

    override fun showOrigin() {
        // Points the share action at the original file again.
        currentPath = originPath
        ViewUtils.setVisible(dataBinding.llContentTitle, false)
        ViewUtils.setVisible(dataBinding.ivContent, true)

        dataBinding.originTab.setSelected(true)
        dataBinding.mergedTab.setSelected(false)
        dataBinding.ivContent.setImageBitmap(originBitmap)
    }

    override fun showMerged() {
        ViewUtils.setVisible(dataBinding.llContentTitle, true)
        ViewUtils.setVisible(dataBinding.ivContent, false)
        // The merge and the media-store insert run only on the first call.
        if (mergedBitmap == null) {
            //合并两张图片，添加到相册
            val options: Bitmap = BitmapFactory.decodeFile(originPath)
            val transBitmap: Bitmap = BitmapFactory.decodeFile(transPath)

            // The width is the sum of both widths and the height is the original's height; for
            // example, 800x600 and 700x400 give a 1500x600 bitmap, and a translated image taller
            // than the original is cut off at the bottom.
            mergedBitmap =
                Bitmap.createBitmap(
                    options.getWidth() + transBitmap.getWidth(),
                    options.getHeight(),
                    options.getConfig()!!
                )
            val canvas = Canvas(mergedBitmap!!)
            canvas.drawBitmap(options, 0f, 0f, null)
            // The translated image starts at x equal to the original's width, to the right of the
            // original.
            canvas.drawBitmap(transBitmap, options.width.toFloat(), 0f, null)


            // insertImage returns a content URI string, or null when the insert fails.
            val imgPath: String? =
                MediaStore.Images.Media.insertImage(
                    mContext.contentResolver,
                    mergedBitmap, "Merged Image", "Merged image description"
                )
            Log.e("dev", "保存路径：" + imgPath)
            if (imgPath != null) {
                val uri = Uri.parse(imgPath)
                // Queries the DATA column to turn the content URI into a file path that File and
                // FileProvider can use.
                val projection: Array<String?> = arrayOf<String?>(MediaStore.Images.Media.DATA)
                val cursor = mContext.contentResolver.query(uri, projection, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    this.mergedImagePath = cursor.getString(columnIndex)
                    cursor.close()

                    Log.e("dev", "文件路径：" + mergedImagePath)
                }
            }
        }
        // This can be null if the save or the lookup failed, and then share taps are ignored.
        currentPath = mergedImagePath

        dataBinding.originTab.setSelected(false)
        dataBinding.mergedTab.setSelected(true)

        dataBinding.originThumb.setImageBitmap(originBitmap)
        // The translated file is decoded again on each call just for the thumbnail.
        val transBitmap = BitmapFactory.decodeFile(transPath)
        dataBinding.transThumb.setImageBitmap(transBitmap)
    }

    inner class ShareItemBinder : BaseBindingAdapter<ShareBean, ShareItemBinding>(R.layout.vm_share_app) {
        override fun bind(dataBinding: ShareItemBinding, data: ShareBean, type: Int, position: Int) {
            dataBinding.setShareBean(data)
        }

        override fun getSpanCount(): Int {
            // Matches the four columns of the GridLayoutManager set in initView.
            return 4
        }
    }
}
