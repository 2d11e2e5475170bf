package com.obrodex.audiototext.model.local

import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.PaymentOptions
import com.obrodex.audiototext.model.bean.PhraseTransLanguageData
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.model.bean.TransDictBean
import com.obrodex.audiototext.utils.Preference
import kotlin.reflect.KProperty

/**
 * Every lateinit field here must be assigned before its accessor runs. Reading one earlier throws
 * UninitializedPropertyAccessException. propertyDelegates must hold at least 128 entries, since
 * the highest index used below is 127.
 */
object Preferences {

    // Property references handed to the preference delegates, indexed by declaration order
    lateinit var propertyDelegates: Array<KProperty<*>>
    lateinit var accessToken2: Preference
    lateinit var tranLangType: Preference
    lateinit var stringSettingD: Preference

    /**
     * payWay returns what PaymentOptions.resolve makes of the stored value, so the result can
     * differ from the value last set.
     */
    lateinit var payWayPref: Preference
    lateinit var soundEnabledPref: Preference
    lateinit var notificationsEnabledPref: Preference
    lateinit var homeMenuList: Preference
    lateinit var notificationEnabled2: Preference

    lateinit var transDictListPref: Preference

    lateinit var intSettingA2: Preference
    lateinit var floatSettingB: Preference
    lateinit var longSettingA: Preference
    lateinit var intSettingA: Preference
    lateinit var boolSettingD2: Preference
    lateinit var floatSettingPref: Preference
    lateinit var boolSettingG: Preference
    lateinit var notificationEnabled: Preference
    lateinit var sortOrderPref: Preference

    lateinit var fontSizePref: Preference

    lateinit var phraseTransLanguagePref: Preference
    lateinit var floatCache: Preference

    lateinit var stringSettingD2: Preference
    lateinit var boolPrefB: Preference
    lateinit var boolPrefSetterB: Preference
    lateinit var boolPrefD: Preference
    lateinit var boolPrefSetterD: Preference
    lateinit var intSettingB: Preference

    // The stored pay way is normalized through PaymentOptions before it is returned
    var payWay: RCPayWay
        get() = PaymentOptions.resolve(payWayPref.getValue(propertyDelegates[36]))
        set(value) = payWayPref.setValue(propertyDelegates[36], value)

    /**
     * Each accessor passes the same index to getValue and setValue, so a write and the next read
     * use the same property reference. Inserting into or reordering propertyDelegates changes
     * which reference every accessor gets.
     */
    var soundEnabled: Boolean
        get() = soundEnabledPref.getValue(propertyDelegates[17])
        set(value) = soundEnabledPref.setValue(propertyDelegates[17], value)

    var notificationsEnabled: Boolean
        get() = notificationsEnabledPref.getValue(propertyDelegates[38])
        set(value) = notificationsEnabledPref.setValue(propertyDelegates[38], value)

    /**
     * The list is handed to setValue and taken from getValue as given. Changing a list after
     * reading it stores nothing until the property is assigned again.
     */
    var homeMenus: List<HomeMenu>
        get() = homeMenuList.getValue(propertyDelegates[25])
        set(value) = homeMenuList.setValue(propertyDelegates[25], value)

    var phraseTransLanguage: PhraseTransLanguageData
        get() = phraseTransLanguagePref.getValue(propertyDelegates[116])
        set(value) = phraseTransLanguagePref.setValue(propertyDelegates[116], value)

    var transDictList: ArrayList<TransDictBean>
        get() = transDictListPref.getValue(propertyDelegates[127])
        set(value) = transDictListPref.setValue(propertyDelegates[127], value)

    var fontSize : Int
        get() = fontSizePref.getValue(propertyDelegates[79])
        set(value) = fontSizePref.setValue(propertyDelegates[79], value)

    var isNotificationsEnabled : Boolean
        get() = notificationEnabled2.getValue(propertyDelegates[103])
        set(value) = notificationEnabled2.setValue(propertyDelegates[103], value)


    var intSetting : Int
        get() = intSettingB.getValue(propertyDelegates[19])
        set(value) = intSettingB.setValue(propertyDelegates[19], value)

    var hasPermission : Boolean
        get() = boolPrefB.getValue(propertyDelegates[111])
        set(value) = boolPrefSetterB.setValue(propertyDelegates[111], value)


    var sortOrder : Int
        get() = sortOrderPref.getValue(propertyDelegates[80])
        set(value) = sortOrderPref.setValue(propertyDelegates[80], value)

    var historyLimit : Int
        get() = intSettingA.getValue(propertyDelegates[50])
        set(value) = intSettingA.setValue(propertyDelegates[50], value)

    var floatSetting : Float
        get() = floatSettingB.getValue(propertyDelegates[62])
        set(value) = floatSettingB.setValue(propertyDelegates[62], value)

    var longSetting :Long
        get() = longSettingA.getValue(propertyDelegates[69])
        set(value) = longSettingA.setValue(propertyDelegates[69], value)

    var lastSyncTime : Long
        get() = stringSettingD.getValue(propertyDelegates[86])
        set(value) = stringSettingD.setValue(propertyDelegates[86], value)

}
