/*
 * Shows a translated image with a banner appended beneath it and lists every app that accepts
 * ACTION_SEND in a four-column grid. initView reads the image paths from the intent, decodes them,
 * builds the merged bitmap and shows a round-cornered copy. Tapping an app saves the chosen bitmap
 * to MediaStore once, resolves its file path, and sends a FileProvider URI to that package.
 * isMerged picks the bitmap: true shares shareBitmap, false shares mergedBitmap. Every granted URI
 * is recorded so onDestroy can revoke it.
 */
package com.obrodex.audiototext.ui.activity

import androidx.databinding.DataBindingUtil
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import adapter.databinding.ItemAdapter
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.ListLayoutBinding
import app.ui.binding5.ShareItemBaseBinding
import app.ui.listener.RoundCornerClickListener
import app.ui.listener.ShareCameraCloseListener
import app.ui.listener.ShareImageClickListener
import app.ocr.viewmodel.MediaUtils
import com.hd.trans.ui.base.BaseActivity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.ShareBean
import java.io.File

class ShareCameraActivity:BaseActivity() {

    /**
     * Translated image plus banner, built once in initView and shared when isMerged is false.
     */
    @JvmField var mergedBitmap: Bitmap? = null
    /**
     * Starts false, so taps share mergedBitmap unless other code sets this flag.
     */
    @JvmField var isMerged = false
    @JvmField var shareBitmap: Bitmap? = null
    private var transBitmap:Bitmap?= null

    @JvmField var originPath:String? = null
    @JvmField var transPath:String? = null

    private var sharePath:String?= null
    /**
     * Each URI granted to a target package, kept until onDestroy revokes it.
     */
    private val grantedUris = mutableListOf<Uri>()

    lateinit var dataBinding: ListLayoutBinding

    companion object{
        const val defaultIndex = 0
    }

    private val itemBinder = ShareItemAdapter()
    private var shareAdapter: ItemAdapter?= null

    private var shareBeans: MutableList<ShareBean>? = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        originPath = intent.getStringExtra("originPath")
        transPath = intent.getStringExtra("transPath")

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_camera) as ListLayoutBinding

        dataBinding.tvFileName.text = File(originPath!!).name

        // Four columns, matching ShareItemAdapter.getSpanCount.
        val glm = GridLayoutManager(this,4)
        dataBinding.rvShare.layoutManager = glm

        itemBinder.setItemRangeListener { entity, _, _ ->
            if(isMerged){
                // Each bitmap is written to MediaStore only on the first tap; later taps reuse the
                // cached path.
                if(shareImagePath == null){
                    saveAndRecordPath(shareBitmap!!,this@ShareCameraActivity,isMerged)
                }
                sharePath = shareImagePath
            } else {
                if(mergedImagePath == null){
                    saveAndRecordPath(mergedBitmap!!,this@ShareCameraActivity,isMerged)
                }
                sharePath = mergedImagePath
            }

            // If the save failed, sharePath is null and the tap does nothing.
            val sourceFile = File(sharePath ?: return@setItemRangeListener)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"

            val photoURI = FileProvider.getUriForFile(this@ShareCameraActivity, "${packageName}.FileProvider",sourceFile)

            shareIntent.putExtra(Intent.EXTRA_STREAM,photoURI)
            val packageName = entity.packageName
            // The grant goes to the chosen package by name because the intent is sent explicitly
            // with setPackage.
            grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.setPackage(packageName)
            grantedUris.add(photoURI)
            // The target may be gone since the list was built; the exception is only logged.
            try {
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        sharePath = transPath
        val originBitmap = BitmapFactory.decodeFile(originPath)
        transBitmap = BitmapFactory.decodeFile(transPath)

        // Requires transBitmap, decoded just above, to be non-null.
        if(mergedBitmap == null){
            buildMergedBitmap()
        }
        // For example, at a scaledDensity of 3 the 15sp corner becomes 45px.
        dataBinding.ivTrans.setImageBitmap(addRoundCorner(mergedBitmap!!,spToPx(this,15.0f)))

        dataBinding.transTab.isSelected = true

        dataBinding.transTab.setOnClickListener(RoundCornerClickListener(this))
        dataBinding.originTab.setOnClickListener(ShareImageClickListener(this))
        dataBinding.btnClose.setOnClickListener(ShareCameraCloseListener(this))

        // Every app that accepts ACTION_SEND becomes a share target
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "*/*"
        val packageManager: PackageManager = packageManager
        val resolveInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(shareIntent, 0)
        for (info in resolveInfoList) {
            val packageName: String = info.activityInfo.packageName
            val appName: String = info.loadLabel(packageManager).toString()
            val appIcon: Drawable = info.loadIcon(packageManager)
            val shareBean = ShareBean(packageName,appName,appIcon)
            shareBeans?.add(shareBean)
        }
        shareBeans?.let { itemBinder.setItems(it) }
        shareAdapter = ItemAdapter(itemBinder)
        dataBinding.rvShare.adapter = shareAdapter

    }

    private var mergedImagePath:String? = null
    private var shareImagePath:String? = null

    @JvmField var textSize: Float = 26f
    @JvmField var maxWidth: Float = 150f

    // Appends the bottom banner, with its text centred on it, below the translated image
    fun buildMergedBitmap(){
        // The banner keeps its own height but is scaled to the translated image's width. For
        // example, a 1080x1920 image and a 720x200 banner give a 1080x200 banner and a 1080x2120
        // result. A 400x60 text image is then drawn at x=(1080-400)/2=340 and
        // y=(200-60)/2+1920=1990.
        val topBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_share_camera_bot)
        val middleBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_share_camera_bot_text)
        val temp = MediaUtils.scaleBitmap(topBitmap, transBitmap!!.width, topBitmap.height)

        mergedBitmap = Bitmap.createBitmap(transBitmap!!.width, temp!!.height + transBitmap!!.height, transBitmap!!.config!!)
        val canvas = Canvas(mergedBitmap!!)
        canvas.drawBitmap(transBitmap!!,0f,0f,null)
        canvas.drawBitmap(temp, 0f, transBitmap!!.height.toFloat(), null)
        val xPos = (transBitmap!!.width.toFloat() - middleBitmap.width.toFloat()) / 2
        val yPos = (temp.height.toFloat() - middleBitmap.height.toFloat()) / 2 + transBitmap!!.height.toFloat()
        canvas.drawBitmap(middleBitmap, xPos, yPos, null)
    }


    /**
     * Inserts the bitmap into MediaStore under a timestamped title, then queries the DATA column
     * of the returned URI to get a file path. The isMerged parameter, not the field, decides
     * whether the path goes to shareImagePath or mergedImagePath. If insertImage returns null or
     * the cursor is empty, both paths stay unchanged.
     */
    fun saveAndRecordPath(combinedBitmap:Bitmap,context: Context,isMerged:Boolean){
        val imageTitle = "Merged_Image_" + System.currentTimeMillis()
        val savePictureURL = MediaStore.Images.Media.insertImage(
            context.contentResolver,
            combinedBitmap,
            imageTitle,
            "$imageTitle description"
        )

        Log.e("hfy","savePictureURL：$savePictureURL")

        if(savePictureURL != null){
            val imageUri = Uri.parse(savePictureURL)
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor =  context.contentResolver.query(imageUri, projection, null, null, null)
            if(cursor != null && cursor.moveToFirst()){
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if(isMerged){
                    shareImagePath = cursor.getString(columnIndex)
                } else {
                    mergedImagePath = cursor.getString(columnIndex)
                }
                cursor.close()

                if(isMerged){
                    Log.e("hfy","savePictureFileURL：${shareImagePath}")
                } else {
                    Log.e("hfy","savePictureFileURL：${mergedImagePath}")
                }
            }
        }
    }

    /**
     * Binds each ShareBean to the vm_share_app item layout.
     */
    inner class ShareItemAdapter : BaseBindingFragment<ViewDataBinding, ShareBean>(R.layout.vm_share_app){
        override fun bind(
            dataBinding: ViewDataBinding,
            data: ShareBean,
            position: Int,
            allCount: Int
        ) {
            val binding = dataBinding as ShareItemBaseBinding
            binding.setShareBean(data)
        }

        override fun getSpanCount(): Int = 4

    }

    fun spToPx(context: Context, sp: Float): Float {
        // Scales by scaledDensity, so the user's font-size setting affects the result.
        return sp * context.resources.displayMetrics.scaledDensity
    }
    /**
     * Clips the bitmap to a rounded rectangle with transparent corners, returning null if any step
     * throws.
     */
    private fun addRoundCorner(bitmap: Bitmap, cornerRadius: Float): Bitmap? {
        var output: Bitmap? = null
        try {
            // ARGB_8888 gives the corners an alpha channel.
            val result = Bitmap.createBitmap(
                bitmap.width,
                bitmap.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(result)
            val paint = Paint()
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val rectF = RectF(rect)
            paint.setAntiAlias(true)
            // Clears to fully transparent, so the area outside the rounded rect stays clear.
            canvas.drawARGB(0, 0, 0, 0)
            paint.setColor(0xff424242.toInt())
            // Only the mask's alpha matters here; its color is replaced by the bitmap in the next
            // step.
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
            val src = Rect(0, 0, bitmap.width, bitmap.height)
            // With SRC_IN, bitmap pixels are kept only where the rounded mask was drawn.
            canvas.drawBitmap(bitmap, null, rect, paint)
            output = result
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return output
    }

    override fun onDestroy() {
        super.onDestroy()
        // Revokes the same read and write flags that were granted for every URI shared during this
        // activity's life.
        for (uri in grantedUris) {
            revokeUriPermission(uri,Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        grantedUris.clear()
    }

    /**
     * Returns the same layout that initView inflates with DataBindingUtil.
     */
    override fun getLayoutId(): Int = R.layout.activity_share_camera
}
