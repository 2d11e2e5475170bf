package app.image.loader

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide image loading tied to a view's page. */
object ImageLoader {

    fun with(view: View): RequestManager = Glide.with(view)

    /** Loads [source] (a path, URL, uri or resource id) into [view], showing [placeholder] until it arrives and if it fails. */
    fun load(view: ImageView, source: Any?, @DrawableRes placeholder: Int) {
        Glide.with(view).load(source).placeholder(placeholder).error(placeholder).into(view)
    }
}
