package shared.banner.core.holder

import app.ui.adapter.ItemDelegate

/**
 * Makes and fills banner pages; the data of a page comes untyped, and its view type is asked for
 * under getItemViewType.
 */
interface BannerHolderCreator : ItemDelegate<Any> {
    fun getItemViewType(position: Int): Int

    override fun getViewType(position: Int): Int = getItemViewType(position)
}
