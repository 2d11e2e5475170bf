package app.module.core.common

import com.obrodex.audiototext.model.bean.HomeMenu

/**
 * The tool lists of the home tools tab, shared by the home screen, the tools tab, tool search and
 * the tools manager: [homeMenus] the "common" tools, [bottomMenus] the recent tools.
 */
object HomeToolsEntity {
    @JvmStatic
    val homeMenus: ArrayList<HomeMenu> = ArrayList()

    @JvmStatic
    val bottomMenus: ArrayList<HomeMenu> = ArrayList()
}
