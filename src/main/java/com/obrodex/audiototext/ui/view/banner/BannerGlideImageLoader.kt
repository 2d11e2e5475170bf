package com.obrodex.audiototext.ui.view.banner

import android.content.Context
import android.widget.ImageView
import app.image.loader.ImageLoader
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.BannerBean

/** Loads a banner page's picture through Glide: a [BannerBean]'s drawable, or any other source as is. */
class BannerGlideImageLoader : HomeBanner.ImageLoaderInterface {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        ImageLoader.load(imageView, if (path is BannerBean) path.imageRes else path, R.drawable.pic_default)
    }
}
