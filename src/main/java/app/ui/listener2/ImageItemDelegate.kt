/*
 * Supplies banner pages that each show one image, loaded from a URL string with Glide. Binding
 * picks one of three load paths by the URL's ending. URLs ending in ".gif" or ".GIF" load as
 * animated GIFs. Known image extensions load as bitmaps with GlideImageListener attached. Anything
 * else still loads as a bitmap, but with no listener.
 */
package app.ui.listener2

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.adapter.ItemViewHolder
import app.ui.helpers.GlideImageListener
import app.ui.helpers.ImageTypes
import shared.banner.core.holder.BannerHolderCreator
import com.obrodex.audiototext.R
import java.util.Locale

class ImageItemDelegate : BannerHolderCreator {
    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int, iteration: Int): ItemViewHolder {
        return ItemViewHolder.create(context, parent, R.layout.item_image)
    }

    override fun bindViewHolder(context: Context, holder: ItemViewHolder, position: Int, item: Any) {
        // Every item must be a String, or this cast throws.
        val imageUrl = item as String
        val imageView = holder.getView(R.id.photoView) as ImageView
        // GIF images are loaded as animated drawables
        if (!TextUtils.isEmpty(imageUrl) && (imageUrl.endsWith(".gif") || imageUrl.endsWith(".GIF"))) {
            val requestBuilder = com.bumptech.glide.Glide.with(imageView.context).asGif().load(imageUrl)
            val options = com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.ic_face_sharp)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
            requestBuilder.apply(options).into(imageView)
            return
        }
        // Check whether the file extension is a known image type
        var isImage = false
        if (!TextUtils.isEmpty(imageUrl)) {
            val lastDot = imageUrl.lastIndexOf(".")
            if (lastDot != -1) {
                val start = lastDot + 1
                // A URL that ends in a dot leaves an empty extension, so isImage stays false.
                if (start < imageUrl.length) {
                    val extension = imageUrl.substring(start)
                    if (!TextUtils.isEmpty(extension)) {
                        isImage = ImageTypes.imageExtensions.contains(extension.lowercase(Locale.getDefault()))
                    }
                }
            }
        }
        // For example, "a.PNG" lowercases to "png" and takes this branch, provided ImageTypes
        // lists it.
        if (isImage) {
            com.bumptech.glide.Glide.with(imageView.context).asBitmap()
                    .load(imageUrl)
                    .apply(
                            com.bumptech.glide.request.RequestOptions()
                                    .placeholder(R.drawable.ic_face_sharp)
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    )
                    .listener(GlideImageListener())
                    .into(imageView)
            return
        }
        // Unknown or missing extensions still load, with the same options but without the
        // listener.
        com.bumptech.glide.Glide.with(imageView.context).asBitmap().load(imageUrl)
                .apply(
                        com.bumptech.glide.request.RequestOptions()
                                .placeholder(R.drawable.ic_face_sharp)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                )
                .into(imageView)
    }

    /**
     * Every position uses the same view type, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
