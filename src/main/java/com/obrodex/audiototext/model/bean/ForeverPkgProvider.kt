package com.obrodex.audiototext.model.bean

import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.local.Preferences

/** The lifetime package the cashier offers on this channel, kept across starts. */
object ForeverPkgProvider {
    @JvmStatic
    fun save(pkg: VipPackage) {
        Preferences.foreverPkg = pkg
    }

    @JvmStatic
    fun get(): VipPackage = Preferences.foreverPkg
}
