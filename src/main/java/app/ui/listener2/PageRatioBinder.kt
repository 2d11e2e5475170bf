/*
 * Binds one page item by sizing the content container to the screen width with an A4-proportioned
 * height, then loading the item's URL into the header image with center cropping. The width is
 * read once, when the binder is constructed, so a later change in screen width is not picked up
 * unless pageWidth is reassigned.
 */
package app.ui.listener2

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.image.loader.ImageLoader
import app.image.ImageRequestBuilder
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.MainContentBinding
import app.ui.helpers.DimensionUtils
import com.obrodex.audiototext.R

class PageRatioBinder : BaseBindingFragment<ViewDataBinding, Any>(R.layout.main_content) {
  var pageWidth: Int

  init {
    pageWidth = DimensionUtils.screenWidth
  }

  override fun bind(
    bind: ViewDataBinding, item: Any, position: Int,
    count: Int
  ) {
    val contentBinding: MainContentBinding = bind as MainContentBinding
    val url = item as String
    // A4 page ratio (210 x 297)
    val coverLayoutParams: ViewGroup.LayoutParams = contentBinding.llContent.getLayoutParams()
    coverLayoutParams.width = pageWidth
    // Integer arithmetic truncates, so a 1080 px width gives 1080 * 297 / 210 = 1527 px.
    coverLayoutParams.height = (pageWidth * 297 / 210).toInt()
    contentBinding.llContent.setLayoutParams(coverLayoutParams)
    val requestBuilder =
      ImageLoader.with(contentBinding.llHeader).centerCrop().load(url)
    (requestBuilder.build() as ImageRequestBuilder).into(contentBinding.llHeader)
  }
}
