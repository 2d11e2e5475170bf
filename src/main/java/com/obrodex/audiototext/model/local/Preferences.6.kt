package com.obrodex.audiototext.model.local

import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.CommonPhraseBean
import com.obrodex.audiototext.model.bean.HomeMenu

// Typed accessors for values persisted through the SharedPreferences-backed property delegates.
object Preferences {

    fun isEnabledFlag(): Boolean {
        return enabledFlag
    }

    /**
     * Reads the accessToken property; callers get that value under this generic name.
     */
    fun getStringSetting(): String {
        return this.accessToken
    }

    fun setIntSetting(value: Int) {
        this.intSetting = value
    }

    fun getVipPackage(): VipPackage {
        return vipPackage
    }

    fun getFloatSetting(): Float {
        return floatSetting
    }

    fun isBoolSettingB(): Boolean {
        return boolSettingB
    }

    /**
     * Assignment replaces the whole stored list, so adding one phrase means passing the existing
     * entries along with it.
     */
    fun setCommonPhrases(list: List<CommonPhraseBean.ModuleContentBean>) {
        this.commonPhraseList = list
    }

    fun getHomeMenus(): List<HomeMenu> {
        return homeMenus
    }

    fun getFloatSetting2(): Float {
        return floatSetting2
    }

    fun isBoolSettingH(): Boolean {
        return boolSettingH
    }

}
