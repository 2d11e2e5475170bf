/*
 * Supplies static UI data for the app's screens: language mappings and pickers, flag and voice-tip
 * lookups by language code, home and tool menus keyed by RCOcrType, crop-button labels, example
 * images and a randomized order banner. The object holds no fields. Every function builds a new
 * collection or value on each call, so callers may change a returned mutable list without
 * affecting later calls. Apart from arguments, results depend only on Preferences.stringSettingE
 * (read in getMineOther and getOrderContent), on kotlin.random.Random (used by the order helpers)
 * and, for crop button text, on the context from getContext(). Many menus repeat the same id
 * triple for the same ocrType, and some language lists must stay in step with each other, so an
 * edit to one entry often needs matching edits elsewhere in the object.
 */
package com.obrodex.audiototext.model.bean

import common.frame.util.ext.context.getContext

import com.hd.trans.R
import com.obrodex.audiototext.model.local.Preferences

import kotlin.random.Random

/**
 * As a Kotlin object there is a single shared instance; callers use UIDataProvider.fn() directly,
 * and no setup or call order is needed.
 */
object UIDataProvider {
    /**
     * 多语言翻译map
     */
    fun langToTranLangMap(): Map<RCLangType, RCTranLangType> {
        // A new map is built on every call and returned as a read-only Map. Its 12 pairs are the
        // exact reverse of transLangToLangMap, so a round trip returns the starting value:
        // RCLangType.JAP -> RCTranLangType.JA -> RCLangType.JAP. Any pair added or changed here
        // needs the matching change there, and in dualIdentityLang.
        val map = mutableMapOf<RCLangType, RCTranLangType>()
        // CHN_ENG is the entry getLangTypeList adds only when auto is true. It maps to AUTO, which
        // getTranLangList and getTranLangTypeList likewise add only when auto is true.
        map[RCLangType.CHN_ENG] = RCTranLangType.AUTO //自动识别
        map[RCLangType.CHN_] = RCTranLangType.ZH //中文
        map[RCLangType.ENG_] = RCTranLangType.EN //英文
        map[RCLangType.CHN] = RCTranLangType.CHT //繁体
        map[RCLangType.POR] = RCTranLangType.PT //葡萄牙语
        map[RCLangType.FRE] = RCTranLangType.FR //法语
        map[RCLangType.GER] = RCTranLangType.DE //德语
        map[RCLangType.ITA] = RCTranLangType.IT //意大利语
        map[RCLangType.SPA] = RCTranLangType.ES //西班牙语
        map[RCLangType.RUS] = RCTranLangType.RU //俄语
        map[RCLangType.JAP] = RCTranLangType.JA  //日语
        map[RCLangType.KOR] = RCTranLangType.KO  //韩语
        return map
    }

    /**
     * The inverse of langToTranLangMap over the same 12 pairs. Only AUTO and the 11 types accepted
     * by dualIdentityLang are keys. A lookup for a type offered by getTranLangTypeList but absent
     * here, such as TH or VI, returns null, and callers must handle that.
     */
    fun transLangToLangMap(): Map<RCTranLangType, RCLangType> {
        val map = mutableMapOf<RCTranLangType, RCLangType>()
        // AUTO maps back to CHN_ENG. Together with the forward map, this keeps the automatic
        // choice consistent in both directions.
        map[RCTranLangType.AUTO] = RCLangType.CHN_ENG //自动识别
        map[RCTranLangType.ZH] = RCLangType.CHN_ //中文
        map[RCTranLangType.EN] = RCLangType.ENG_ //英文
        map[RCTranLangType.CHT] = RCLangType.CHN //繁体
        map[RCTranLangType.PT] = RCLangType.POR //葡萄牙语
        map[RCTranLangType.FR] = RCLangType.FRE //法语
        map[RCTranLangType.DE] = RCLangType.GER //德语
        map[RCTranLangType.IT] = RCLangType.ITA //意大利语
        map[RCTranLangType.ES] = RCLangType.SPA //西班牙语
        map[RCTranLangType.RU] = RCLangType.RUS //俄语
        map[RCTranLangType.JA] = RCLangType.JAP  //日语
        map[RCTranLangType.KO] = RCLangType.KOR  //韩语
        return map
    }

    /**
     * Returns the keys of langToTranLangMap in a fixed display order. With auto false there are 11
     * entries starting at CHN_; with auto true there are 12 starting at CHN_ENG. Each call returns
     * a new ArrayList.
     */
    fun getLangTypeList(auto: Boolean): List<RCLangType> {
        val list = ArrayList<RCLangType>()
        // CHN_ENG goes first only when requested, so every later index shifts by one between the
        // two modes. For example, ENG_ is at index 1 without auto and at index 2 with it.
        if (auto) {
            list.add(RCLangType.CHN_ENG)
        }
        list.add(RCLangType.CHN_)
        list.add(RCLangType.ENG_)
        list.add(RCLangType.CHN)
        list.add(RCLangType.POR)
        list.add(RCLangType.FRE)
        list.add(RCLangType.GER)
        list.add(RCLangType.ITA)
        list.add(RCLangType.SPA)
        list.add(RCLangType.RUS)
        list.add(RCLangType.JAP)
        list.add(RCLangType.KOR)
        return list
    }

    /**
     * 翻译语种列表，列表中含有 conflictType 时将其移除
     */
    fun getTranLangList(auto: Boolean, conflictType: RCTranLang? = null): List<RCTranLang> {
        // Wraps each RCTranLangType's value and nameRes in an RCTranLang, in the same order as
        // getTranLangTypeList. That gives 26 entries without auto and 27 with it.
        val list = ArrayList<RCTranLang>()
        if (auto) {
            list.add(RCTranLang(RCTranLangType.AUTO.value, RCTranLangType.AUTO.nameRes))
        }
        list.add(RCTranLang(RCTranLangType.ZH.value, RCTranLangType.ZH.nameRes))
        list.add(RCTranLang(RCTranLangType.CHT.value, RCTranLangType.CHT.nameRes))
        list.add(RCTranLang(RCTranLangType.EN.value, RCTranLangType.EN.nameRes))
        list.add(RCTranLang(RCTranLangType.JA.value, RCTranLangType.JA.nameRes))
        list.add(RCTranLang(RCTranLangType.FR.value, RCTranLangType.FR.nameRes))
        list.add(RCTranLang(RCTranLangType.TH.value, RCTranLangType.TH.nameRes))
        list.add(RCTranLang(RCTranLangType.RU.value, RCTranLangType.RU.nameRes))
        list.add(RCTranLang(RCTranLangType.DE.value, RCTranLangType.DE.nameRes))
        list.add(RCTranLang(RCTranLangType.VI.value, RCTranLangType.VI.nameRes))
        list.add(RCTranLang(RCTranLangType.SV.value, RCTranLangType.SV.nameRes))
        list.add(RCTranLang(RCTranLangType.KO.value, RCTranLangType.KO.nameRes))
        list.add(RCTranLang(RCTranLangType.EL.value, RCTranLangType.EL.nameRes))
        list.add(RCTranLang(RCTranLangType.NL.value, RCTranLangType.NL.nameRes))
        list.add(RCTranLang(RCTranLangType.PL.value, RCTranLangType.PL.nameRes))
        list.add(RCTranLang(RCTranLangType.DA.value, RCTranLangType.DA.nameRes))
        list.add(RCTranLang(RCTranLangType.FI.value, RCTranLangType.FI.nameRes))
        list.add(RCTranLang(RCTranLangType.CS.value, RCTranLangType.CS.nameRes))
        list.add(RCTranLang(RCTranLangType.HU.value, RCTranLangType.HU.nameRes))
        list.add(RCTranLang(RCTranLangType.IT.value, RCTranLangType.IT.nameRes))
        list.add(RCTranLang(RCTranLangType.PT.value, RCTranLangType.PT.nameRes))
        list.add(RCTranLang(RCTranLangType.AR.value, RCTranLangType.AR.nameRes))
        list.add(RCTranLang(RCTranLangType.ES.value, RCTranLangType.ES.nameRes))
        list.add(RCTranLang(RCTranLangType.RO.value, RCTranLangType.RO.nameRes))
        list.add(RCTranLang(RCTranLangType.ET.value, RCTranLangType.ET.nameRes))
        list.add(RCTranLang(RCTranLangType.BG.value, RCTranLangType.BG.nameRes))
        list.add(RCTranLang(RCTranLangType.SL.value, RCTranLangType.SL.nameRes))
        // Both contains and remove compare by RCTranLang equality, so conflictType is removed only
        // if it equals one of the newly built wrappers. A null conflictType matches nothing,
        // because no null is ever added, and the full list is returned. At most one element is
        // removed, since each language is added once.
        if (list.contains(conflictType)) {
            list.remove(conflictType)
        }
        return list
    }

    /**
     * 翻译语种类型列表，列表中含有 conflictType 时将其移除
     */
    fun getTranLangTypeList(auto: Boolean, conflictType: RCTranLangType? = null): List<RCTranLangType> {
        // Same membership and order as getTranLangList, but the RCTranLangType constants are
        // returned directly. Edit the two lists together so that position i means the same
        // language in both.
        val list = ArrayList<RCTranLangType>()
        if (auto) {
            list.add(RCTranLangType.AUTO)
        }
        list.add(RCTranLangType.ZH)
        list.add(RCTranLangType.CHT)
        list.add(RCTranLangType.EN)
        list.add(RCTranLangType.JA)
        list.add(RCTranLangType.FR)
        list.add(RCTranLangType.TH)
        list.add(RCTranLangType.RU)
        list.add(RCTranLangType.DE)
        list.add(RCTranLangType.VI)
        list.add(RCTranLangType.SV)
        list.add(RCTranLangType.KO)
        list.add(RCTranLangType.EL)
        list.add(RCTranLangType.NL)
        list.add(RCTranLangType.PL)
        list.add(RCTranLangType.DA)
        list.add(RCTranLangType.FI)
        list.add(RCTranLangType.CS)
        list.add(RCTranLangType.HU)
        list.add(RCTranLangType.IT)
        list.add(RCTranLangType.PT)
        list.add(RCTranLangType.AR)
        list.add(RCTranLangType.ES)
        list.add(RCTranLangType.RO)
        list.add(RCTranLangType.ET)
        list.add(RCTranLangType.BG)
        list.add(RCTranLangType.SL)
        // Example: auto true with conflictType ZH leaves 26 entries, AUTO, CHT, EN, JA and so on.
        // Auto true with a null conflictType leaves all 27. The removal matches by equality, not
        // by position.
        if (list.contains(conflictType)) {
            list.remove(conflictType)
        }
        return list
    }

    /**
     * True for exactly the 11 RCTranLangType values that are non-AUTO keys of transLangToLangMap,
     * which are the values that also have an RCLangType counterpart. JA gives true; TH and AUTO
     * give false. A pair added to the two maps belongs here too, so the sets stay equal.
     */
    fun dualIdentityLang(toLangType: RCTranLangType): Boolean {
        return toLangType == RCTranLangType.CHT || toLangType == RCTranLangType.ZH || toLangType == RCTranLangType.EN
                || toLangType == RCTranLangType.PT || toLangType == RCTranLangType.FR || toLangType == RCTranLangType.DE
                || toLangType == RCTranLangType.IT || toLangType == RCTranLangType.ES || toLangType == RCTranLangType.RU
                || toLangType == RCTranLangType.JA || toLangType == RCTranLangType.KO
    }

    /**
     * Maps a language code string to RcTranLangFlag's nameRes for the constant whose value equals
     * it. when compares with equals, so matching is exact and case-sensitive. An unmatched code
     * falls to the ZH entry, and if two constants shared a value, the earlier branch would win.
     */
    fun getFlagBy(language: String): Int {
        // The branch order follows no sort order; when only needs every value to be distinct. A
        // new constant must get its own branch or it silently shows the ZH flag.
        return when (language) {
            RcTranLangFlag.ZH.value -> RcTranLangFlag.ZH.nameRes
            RcTranLangFlag.ZHT.value -> RcTranLangFlag.ZHT.nameRes
            RcTranLangFlag.EN.value -> RcTranLangFlag.EN.nameRes
            RcTranLangFlag.JA.value -> RcTranLangFlag.JA.nameRes
            RcTranLangFlag.FR.value -> RcTranLangFlag.FR.nameRes
            RcTranLangFlag.TH.value -> RcTranLangFlag.TH.nameRes
            RcTranLangFlag.RU.value -> RcTranLangFlag.RU.nameRes
            RcTranLangFlag.DE.value -> RcTranLangFlag.DE.nameRes
            RcTranLangFlag.SV.value -> RcTranLangFlag.SV.nameRes
            RcTranLangFlag.KO.value -> RcTranLangFlag.KO.nameRes
            RcTranLangFlag.EL.value -> RcTranLangFlag.EL.nameRes
            RcTranLangFlag.NL.value -> RcTranLangFlag.NL.nameRes
            RcTranLangFlag.PL.value -> RcTranLangFlag.PL.nameRes
            RcTranLangFlag.DA.value -> RcTranLangFlag.DA.nameRes
            RcTranLangFlag.FI.value -> RcTranLangFlag.FI.nameRes
            RcTranLangFlag.IT.value -> RcTranLangFlag.IT.nameRes
            RcTranLangFlag.PT.value -> RcTranLangFlag.PT.nameRes
            RcTranLangFlag.AR.value -> RcTranLangFlag.AR.nameRes
            RcTranLangFlag.ES.value -> RcTranLangFlag.ES.nameRes
            RcTranLangFlag.RO.value -> RcTranLangFlag.RO.nameRes
            RcTranLangFlag.HI.value -> RcTranLangFlag.HI.nameRes
            RcTranLangFlag.ML.value -> RcTranLangFlag.ML.nameRes
            RcTranLangFlag.MR.value -> RcTranLangFlag.MR.nameRes
            RcTranLangFlag.PA.value -> RcTranLangFlag.PA.nameRes
            RcTranLangFlag.SI.value -> RcTranLangFlag.SI.nameRes
            RcTranLangFlag.TE.value -> RcTranLangFlag.TE.nameRes
            RcTranLangFlag.TA.value -> RcTranLangFlag.TA.nameRes
            RcTranLangFlag.NO.value -> RcTranLangFlag.NO.nameRes
            RcTranLangFlag.CA.value -> RcTranLangFlag.CA.nameRes
            RcTranLangFlag.AZ.value -> RcTranLangFlag.AZ.nameRes
            RcTranLangFlag.BN.value -> RcTranLangFlag.BN.nameRes
            RcTranLangFlag.BH.value -> RcTranLangFlag.BH.nameRes
            RcTranLangFlag.HR.value -> RcTranLangFlag.HR.nameRes
            RcTranLangFlag.CS.value -> RcTranLangFlag.CS.nameRes
            RcTranLangFlag.HU.value -> RcTranLangFlag.HU.nameRes
            RcTranLangFlag.ID.value -> RcTranLangFlag.ID.nameRes
            RcTranLangFlag.JV.value -> RcTranLangFlag.JV.nameRes
            RcTranLangFlag.FA.value -> RcTranLangFlag.FA.nameRes
            RcTranLangFlag.KA.value -> RcTranLangFlag.KA.nameRes
            RcTranLangFlag.KM.value -> RcTranLangFlag.KM.nameRes
            RcTranLangFlag.LO.value -> RcTranLangFlag.LO.nameRes
            RcTranLangFlag.MN.value -> RcTranLangFlag.MN.nameRes
            RcTranLangFlag.MY.value -> RcTranLangFlag.MY.nameRes
            RcTranLangFlag.MS.value -> RcTranLangFlag.MS.nameRes
            RcTranLangFlag.HA.value -> RcTranLangFlag.HA.nameRes
            RcTranLangFlag.UR.value -> RcTranLangFlag.UR.nameRes
            RcTranLangFlag.FIL.value -> RcTranLangFlag.FIL.nameRes
            RcTranLangFlag.HE.value -> RcTranLangFlag.HE.nameRes
            RcTranLangFlag.TR.value -> RcTranLangFlag.TR.nameRes
            RcTranLangFlag.SW.value -> RcTranLangFlag.SW.nameRes
            RcTranLangFlag.UK.value -> RcTranLangFlag.UK.nameRes
            RcTranLangFlag.UZ.value -> RcTranLangFlag.UZ.nameRes
            // The when has no branch for the ZHY or UY constants that getVoiceTipsBy handles, so
            // those codes reach the else fallback here.
            RcTranLangFlag.VI.value -> RcTranLangFlag.VI.nameRes
            else -> RcTranLangFlag.ZH.nameRes
        }
    }

    /**
     * Follows the same pattern as getFlagBy, but nameRes here is a String that is returned
     * unchanged, not a resource id to resolve. Unknown codes get the ZH tip text.
     */
    fun getVoiceTipsBy(language: String): String {
        return when (language) {
            VoiceTips.ZH.value -> VoiceTips.ZH.nameRes
            VoiceTips.ZHT.value -> VoiceTips.ZHT.nameRes
            // ZHY, like UY below, has a branch here but none in getFlagBy, and no RCTranLangType
            // constant of that name appears in this object's lists.
            VoiceTips.ZHY.value -> VoiceTips.ZHY.nameRes
            VoiceTips.EN.value -> VoiceTips.EN.nameRes
            VoiceTips.JA.value -> VoiceTips.JA.nameRes
            VoiceTips.FR.value -> VoiceTips.FR.nameRes
            VoiceTips.TH.value -> VoiceTips.TH.nameRes
            VoiceTips.RU.value -> VoiceTips.RU.nameRes
            VoiceTips.DE.value -> VoiceTips.DE.nameRes
            VoiceTips.SV.value -> VoiceTips.SV.nameRes
            VoiceTips.KO.value -> VoiceTips.KO.nameRes
            VoiceTips.EL.value -> VoiceTips.EL.nameRes
            VoiceTips.NL.value -> VoiceTips.NL.nameRes
            VoiceTips.PL.value -> VoiceTips.PL.nameRes
            VoiceTips.DA.value -> VoiceTips.DA.nameRes
            VoiceTips.IT.value -> VoiceTips.IT.nameRes
            VoiceTips.PT.value -> VoiceTips.PT.nameRes
            VoiceTips.AR.value -> VoiceTips.AR.nameRes
            VoiceTips.ES.value -> VoiceTips.ES.nameRes
            VoiceTips.RO.value -> VoiceTips.RO.nameRes
            VoiceTips.HI.value -> VoiceTips.HI.nameRes
            VoiceTips.ML.value -> VoiceTips.ML.nameRes
            VoiceTips.MR.value -> VoiceTips.MR.nameRes
            VoiceTips.PA.value -> VoiceTips.PA.nameRes
            VoiceTips.SI.value -> VoiceTips.SI.nameRes
            VoiceTips.TE.value -> VoiceTips.TE.nameRes
            VoiceTips.TA.value -> VoiceTips.TA.nameRes
            VoiceTips.NO.value -> VoiceTips.NO.nameRes
            VoiceTips.CA.value -> VoiceTips.CA.nameRes
            VoiceTips.AZ.value -> VoiceTips.AZ.nameRes
            VoiceTips.BN.value -> VoiceTips.BN.nameRes
            VoiceTips.BH.value -> VoiceTips.BH.nameRes
            VoiceTips.HR.value -> VoiceTips.HR.nameRes
            VoiceTips.CS.value -> VoiceTips.CS.nameRes
            VoiceTips.HU.value -> VoiceTips.HU.nameRes
            VoiceTips.ID.value -> VoiceTips.ID.nameRes
            VoiceTips.JV.value -> VoiceTips.JV.nameRes
            VoiceTips.FA.value -> VoiceTips.FA.nameRes
            VoiceTips.KA.value -> VoiceTips.KA.nameRes
            VoiceTips.KM.value -> VoiceTips.KM.nameRes
            VoiceTips.LO.value -> VoiceTips.LO.nameRes
            VoiceTips.MN.value -> VoiceTips.MN.nameRes
            VoiceTips.MY.value -> VoiceTips.MY.nameRes
            VoiceTips.MS.value -> VoiceTips.MS.nameRes
            VoiceTips.HA.value -> VoiceTips.HA.nameRes
            VoiceTips.UR.value -> VoiceTips.UR.nameRes
            VoiceTips.FIL.value -> VoiceTips.FIL.nameRes
            VoiceTips.HE.value -> VoiceTips.HE.nameRes
            VoiceTips.TR.value -> VoiceTips.TR.nameRes
            VoiceTips.SW.value -> VoiceTips.SW.nameRes
            VoiceTips.UK.value -> VoiceTips.UK.nameRes
            VoiceTips.UZ.value -> VoiceTips.UZ.nameRes
            VoiceTips.VI.value -> VoiceTips.VI.nameRes
            VoiceTips.UY.value -> VoiceTips.UY.nameRes
            else -> VoiceTips.ZH.nameRes
        }
    }

    /**
     * 图片处理——根据转换类型返回对应的展示信息
     */
    fun getImageConvertTypeInfo(imageConvertType: Int): ImageConvertTypeInfo {
        // Types 2 through 9 select explicit argument sets; every other number, including zero or a
        // negative value, falls to the last branch. In every case the returned
        // ImageConvertTypeInfo still carries the caller's own number as its first field.
        return when (imageConvertType) {
            // Types 2 and 3 differ only in their second and fourth arguments. Types 4 and 5 do the
            // same below, so each pair shares its other ids.
            2 -> ImageConvertTypeInfo(imageConvertType, 2131821906, 2131821945, 2131821907, 2131820924, 2131820932, 2131821621)
            3 -> ImageConvertTypeInfo(imageConvertType, 2131821434, 2131821945, 2131821435, 2131820924, 2131820932, 2131821621)
            4 -> ImageConvertTypeInfo(imageConvertType, 2131821908, 2131821947, 2131821909, 2131821707, 2131820935, 2131821623)
            5 -> ImageConvertTypeInfo(imageConvertType, 2131821436, 2131821947, 2131821437, 2131821707, 2131820935, 2131821623)
            // Types 6 through 9 and the fallback share their third, fifth, sixth and seventh
            // arguments. Their second argument equals the third argument of getImageTools entries
            // six to nine, and the fallback's equals that of its first entry. A change to those
            // tools should be reflected here.
            6 -> ImageConvertTypeInfo(imageConvertType, 2131821635, 2131821948, 2131821636, 2131822127, 2131820933, 2131821622)
            7 -> ImageConvertTypeInfo(imageConvertType, 2131821260, 2131821948, 2131821261, 2131822127, 2131820933, 2131821622)
            8 -> ImageConvertTypeInfo(imageConvertType, 2131821157, 2131821948, 2131821158, 2131822127, 2131820933, 2131821622)
            9 -> ImageConvertTypeInfo(imageConvertType, 2131821683, 2131821948, 2131821684, 2131822127, 2131820933, 2131821622)
            else -> ImageConvertTypeInfo(imageConvertType, 2131822242, 2131821948, 2131821229, 2131822127, 2131820933, 2131821622)
        }
    }

    /**
     * 扫描
     */
    fun getScanTools(): MutableList<HomeMenu> {
        // Builds new HomeMenu instances on each call. ocrType is passed by name, which skips the
        // fourth positional parameter; elsewhere that parameter is given as "".
        return mutableListOf<HomeMenu>(
                HomeMenu(2131297107, 2131624212, 2131822272, ocrType = RCOcrType.PapersIdForeground),
                HomeMenu(2131297095, 2131624210, 2131822240, ocrType = RCOcrType.CameraScan),
                HomeMenu(2131297110, 2131624470, 2131822279, ocrType = RCOcrType.PhotoScan)
        )
    }

    /**
     * 其他功能
     */
    fun getMineOther(): MutableList<RCHomeFuncBean> {
        // Entries are added in display order. The list has 12 entries when
        // Preferences.stringSettingE equals "L" and 11 otherwise. The optional entry lands at
        // index 6, so every later entry's index shifts by one between the two cases.
        val otherFuncList = mutableListOf<RCHomeFuncBean>()
        // This entry's second id equals the third argument of the GoingAbroad menu in
        // commonFunctionsList.
        otherFuncList.add(RCHomeFuncBean(2131624313, 2131821970))
        otherFuncList.add(RCHomeFuncBean(2131624539, 2131821169))
        otherFuncList.add(RCHomeFuncBean(2131624541, 2131821075))
        otherFuncList.add(RCHomeFuncBean(2131624346, 2131822200))
        otherFuncList.add(RCHomeFuncBean(2131624467, 2131820988))
        // This is the only entry in this list that names its text through R.string instead of a
        // literal; both forms are plain Int resource ids at runtime.
        otherFuncList.add(RCHomeFuncBean(2131624537, R.string.pronunciation_setting))
        // The preference is read on every call, so a changed value shows up the next time the list
        // is built. The comparison is an exact, case-sensitive string match.
        if (Preferences.stringSettingE == "L") {
            otherFuncList.add(RCHomeFuncBean(2131624716, 2131821439))
        }
        otherFuncList.add(RCHomeFuncBean(2131624730, 2131821998))
        otherFuncList.add(RCHomeFuncBean(2131624540, 2131820931))
        otherFuncList.add(RCHomeFuncBean(2131624543, 2131822141))
        otherFuncList.add(RCHomeFuncBean(2131624538, 2131820723))
        otherFuncList.add(RCHomeFuncBean(2131624542, 2131821864))
        return otherFuncList
    }

    /**
     * 通用识别
     */
    fun getUniversalRecognition(): MutableList<HomeMenu> {
        // Returns a new, empty mutable list every time. The section built from it has no items,
        // and anything a caller adds stays in that caller's copy.
        return mutableListOf()
    }

    fun getARTools(): MutableList<HomeMenu> {
        // Likewise empty on every call, so callers must handle a zero-length list.
        return mutableListOf()
    }

    /**
     * 热门推荐
     */
    fun getHotTools(): MutableList<HomeMenu> {
        // Each id triple here also appears with the same ocrType elsewhere in this object: in
        // getHomeTransTools, or, for CameraWords, in commonFunctionsList and wordsDistinguish.
        // Changing an id in one place means changing it in all of them.
        return mutableListOf<HomeMenu>(
                HomeMenu(2131297088, 2131624815, 2131822140, ocrType = RCOcrType.SimultaneousInterpretation),
                HomeMenu(2131297105, 2131624880, 2131822267, ocrType = RCOcrType.VoiceTranslate),
                HomeMenu(2131297092, 2131624837, 2131822255, ocrType = RCOcrType.TextTranslate),
                HomeMenu(2131296979, 2131624150, 2131820994, ocrType = RCOcrType.ImportAudio2Translate),
                HomeMenu(2131297075, 2131624364, 2131821926, ocrType = RCOcrType.VideoVoiceTranslate),
                HomeMenu(2131297099, 2131624639, 2131821102, ocrType = RCOcrType.FILE_WORD_TRANS),
                HomeMenu(2131297089, 2131624643, 2131821101, ocrType = RCOcrType.FILE_TXT_TRANS),
                HomeMenu(2131297094, 2131624885, 2131822236, ocrType = RCOcrType.WebTranslate),
                HomeMenu(2131297100, 2131624902, 2131822246, ocrType = RCOcrType.WordTranslate),
                HomeMenu(2131297062, 2131624326, 2131820868, ocrType = RCOcrType.CameraWords)
        )
    }

    /**
     * AI工具
     */
    fun getAiItemList(): List<HomeMenu> {
        // Returns a read-only listOf, unlike most menus here. Two entries carry RCOcrType.AI_READ
        // with the same first id and differ in their second and third ids. In order, the second
        // and third ids of all six entries are exactly the pairs returned by getAiItemMenuList.
        return listOf(
                HomeMenu(2131296958, 2131624554, 2131821961, ocrType = RCOcrType.AI_TEACHER),
                HomeMenu(2131296959, 2131624555, 2131821962, ocrType = RCOcrType.AI_TRANSLATOR),
                HomeMenu(2131296956, 2131624556, 2131821963, ocrType = RCOcrType.AI_READ),
                HomeMenu(2131296957, 2131624553, 2131821960, ocrType = RCOcrType.AI_SPECK),
                HomeMenu(2131296956, 2131624551, 2131821959, ocrType = RCOcrType.AI_READ),
                HomeMenu(2131296955, 2131624550, 2131821956, ocrType = RCOcrType.AI_LEAVE)
        )
    }

    /**
     * The same six id pairs as getAiItemList, without the first id or the ocrType. Position i here
     * describes position i there, so the two lists must be reordered or extended together.
     */
    fun getAiItemMenuList(): List<AiItemMenu> {
        return listOf<AiItemMenu>(
                AiItemMenu(2131624554, 2131821961),
                AiItemMenu(2131624555, 2131821962),
                AiItemMenu(2131624556, 2131821963),
                AiItemMenu(2131624553, 2131821960),
                AiItemMenu(2131624551, 2131821959),
                AiItemMenu(2131624550, 2131821956)
        )
    }

    /**
     * 首页——翻译工具
     */
    fun getHomeTransTools(): MutableList<HomeMenu> {
        // The home translation grid in display order, with 16 entries. ConversationTranslation,
        // CameraTranslate, CameraReading and the PPT, Excel and PDF file types appear only here
        // among the HomeMenu lists. The remaining entries share their ids with getHotTools or
        // commonFunctionsList.
        return mutableListOf<HomeMenu>(
                HomeMenu(2131297105, 2131624880, 2131822267, ocrType = RCOcrType.VoiceTranslate),
                HomeMenu(2131297088, 2131624815, 2131822140, ocrType = RCOcrType.SimultaneousInterpretation),
                HomeMenu(2131296977, 2131624609, 2131820975, ocrType = RCOcrType.ConversationTranslation),
                HomeMenu(2131297109, 2131624847, 2131822004, ocrType = RCOcrType.SmartDictionaries),
                HomeMenu(2131297060, 2131624779, 2131821494, ocrType = RCOcrType.CameraTranslate),
                HomeMenu(2131297061, 2131624778, 2131821492, ocrType = RCOcrType.CameraReading),
                HomeMenu(2131297092, 2131624837, 2131822255, ocrType = RCOcrType.TextTranslate),
                HomeMenu(2131297075, 2131624364, 2131821926, ocrType = RCOcrType.VideoVoiceTranslate),
                HomeMenu(2131296979, 2131624150, 2131820994, ocrType = RCOcrType.ImportAudio2Translate),
                HomeMenu(2131297100, 2131624902, 2131822246, ocrType = RCOcrType.WordTranslate),
                HomeMenu(2131297058, 2131624642, 2131821098, ocrType = RCOcrType.FILE_PPT_TRANS),
                HomeMenu(2131297099, 2131624639, 2131821102, ocrType = RCOcrType.FILE_WORD_TRANS),
                HomeMenu(2131296983, 2131624644, 2131821092, ocrType = RCOcrType.FILE_EXCEL_TRANS),
                HomeMenu(2131297035, 2131624641, 2131821097, ocrType = RCOcrType.FILE_PDF_TRANS),
                HomeMenu(2131297089, 2131624643, 2131821101, ocrType = RCOcrType.FILE_TXT_TRANS),
                HomeMenu(2131297094, 2131624885, 2131822236, ocrType = RCOcrType.WebTranslate)
        )
    }

    /**
     * 音频转文字
     */
    fun getAudio2TextTools(): MutableList<HomeMenu> {
        // Two import-based entries. ImportAudio2Text shares all three ids with the last entry of
        // commonFunctionsList.
        return mutableListOf<HomeMenu>(
                HomeMenu(2131296980, 2131624151, 2131821240, ocrType = RCOcrType.ImportAudio2Text),
                HomeMenu(2131297076, 2131624365, 2131822193, ocrType = RCOcrType.VideoVoice2Text)
        )
    }

    /**
     * 智能扫码
     */
    fun getQRCordTools(): MutableList<HomeMenu> {
        // A new two-entry list on each call, told apart by ocrType: QRCodeRecognize first, then
        // CreateQRCode.
        return mutableListOf<HomeMenu>(
                HomeMenu(2131297067, 2131624343, 2131821729, ocrType = RCOcrType.QRCodeRecognize),
                HomeMenu(2131297068, 2131624347, 2131821745, ocrType = RCOcrType.CreateQRCode)
        )
    }

    /**
     * 证件照 item
     */
    fun getIdPhotoMenu(): MutableList<Menu> {
        // Each Menu's first id equals the third HomeMenu id for the same ocrType in
        // getIdentificationPhotoTools; for example, IdPhotoOneInch uses 2131821533 in both. The
        // two lists are ordered differently, so match entries by ocrType, not by position.
        return mutableListOf(
                Menu(2131821533, 2131624114, RCOcrType.IdPhotoOneInch),
                Menu(2131822145, 2131624096, RCOcrType.IdPhotoTwoInch),
                Menu(2131821258, 2131624104, RCOcrType.IdPhotoResume),
                Menu(2131822268, 2131624097, RCOcrType.IdPhotoCET),
                Menu(2131820954, 2131624098, RCOcrType.IdPhotoCommon),
                Menu(2131821213, 2131624103, RCOcrType.IdPhotoPassPort),
                Menu(2131821273, 2131624106, RCOcrType.IdPhotoTest),
                Menu(2131821681, 2131624109, RCOcrType.IdPhotoOther),
                Menu(2131822243, 2131624113, RCOcrType.IdPhotoCustom)
        )
    }

    /**
     * 证件照
     */
    fun getIdentificationPhotoTools(): MutableList<HomeMenu> {
        // Covers the same nine ocrTypes as getIdPhotoMenu, starting with IdPhotoCustom instead of
        // IdPhotoOneInch.
        return mutableListOf<HomeMenu>(
                HomeMenu(2131297098, 2131624454, 2131822243, ocrType = RCOcrType.IdPhotoCustom),
                HomeMenu(2131296975, 2131624139, 2131820954, ocrType = RCOcrType.IdPhotoCommon),
                HomeMenu(2131297003, 2131624236, 2131821258, ocrType = RCOcrType.IdPhotoResume),
                HomeMenu(2131296999, 2131624218, 2131821213, ocrType = RCOcrType.IdPhotoPassPort),
                HomeMenu(2131297007, 2131624240, 2131821273, ocrType = RCOcrType.IdPhotoTest),
                HomeMenu(2131297106, 2131624468, 2131822268, ocrType = RCOcrType.IdPhotoCET),
                HomeMenu(2131297104, 2131624462, 2131821533, ocrType = RCOcrType.IdPhotoOneInch),
                HomeMenu(2131297008, 2131624072, 2131822145, ocrType = RCOcrType.IdPhotoTwoInch),
                HomeMenu(2131297063, 2131624329, 2131821681, ocrType = RCOcrType.IdPhotoOther)
        )
    }

    /**
     * 数图
     */
    fun getImageCountMenu(): MutableList<Menu> {
        // Ten count types. Only the last three are also in getCountTools, with matching ids;
        // GeneralStatistics, for example, uses 2131822150 in both. All ten fall in
        // getCropPageButtonText's count branch.
        return mutableListOf(
                Menu(2131821133, 2131624101, RCOcrType.SteelTubeCount),
                Menu(2131821081, 2131624099, RCOcrType.SquareTubeCount),
                Menu(2131822148, 2131624111, RCOcrType.OvalTubeCount),
                Menu(2131821136, 2131624102, RCOcrType.RebarCount),
                Menu(2131821280, 2131624107, RCOcrType.RoundBuckleCount),
                Menu(2131821602, 2131624108, RCOcrType.FrogCount),
                Menu(2131821267, 2131624105, RCOcrType.QuickReleaseFrameCount),
                Menu(2131821128, 2131624100, RCOcrType.ConstructionSiteCommonCount),
                Menu(2131821890, 2131624110, RCOcrType.CommonLifeCount),
                Menu(2131822150, 2131624112, RCOcrType.GeneralStatistics)
        )
    }

    /**
     * 数图
     */
    fun getCountTools(): MutableList<HomeMenu> {
        // The last three types of getImageCountMenu, in reverse order.
        return mutableListOf(
                HomeMenu(2131297091, 2131624417, 2131822150, ocrType = RCOcrType.GeneralStatistics),
                HomeMenu(2131297071, 2131624352, 2131821890, ocrType = RCOcrType.CommonLifeCount),
                HomeMenu(2131296989, 2131624166, 2131821128, ocrType = RCOcrType.ConstructionSiteCommonCount)
        )
    }

    /**
     * 修复图片
     */
    fun getRepairTools(): MutableList<HomeMenu> {
        // Four repair types. PaintBlackAndWhitePhoto, PhotoZoomPro and FuzzyFaceRepair each get
        // their own example in getPictureProcessingExample, but OldPhotoRepair falls to that
        // method's default. getCropPageButtonText, by contrast, groups OldPhotoRepair with
        // FuzzyFaceRepair.
        return mutableListOf(
                HomeMenu(2131297011, 2131624254, 2131821346, ocrType = RCOcrType.OldPhotoRepair),
                HomeMenu(2131296994, 2131624170, 2131821156, ocrType = RCOcrType.PaintBlackAndWhitePhoto),
                HomeMenu(2131297083, 2131624405, 2131822087, ocrType = RCOcrType.PhotoZoomPro),
                HomeMenu(2131297016, 2131624261, 2131821386, ocrType = RCOcrType.FuzzyFaceRepair)
        )
    }

    /**
     * 图片工具
     */
    fun getImageTools(): MutableList<HomeMenu> {
        // Only the last entry passes an ocrType, positionally after "" as the fourth argument; the
        // other nine use HomeMenu's default. The third ids of entries 1 and 6 to 9 are reused by
        // getImageConvertTypeInfo.
        return mutableListOf<HomeMenu>(
                HomeMenu(2131297097, 2131624453, 2131822242),
                HomeMenu(2131297085, 2131624407, 2131821227),
                HomeMenu(2131297084, 2131624406, 2131821225),
                HomeMenu(2131297080, 2131624119, 2131821234),
                HomeMenu(2131297079, 2131624118, 2131821233),
                HomeMenu(2131297057, 2131624304, 2131821635),
                HomeMenu(2131297004, 2131624237, 2131821260),
                HomeMenu(2131296995, 2131624171, 2131821157),
                HomeMenu(2131297064, 2131624330, 2131821683),
                HomeMenu(2131297087, 2131624403, 2131821188, "", RCOcrType.Image2Word)
        )
    }

    /**
     * 随机生成开通会员的文案
     */
    private fun getOrderContent(): String {
        // Three membership names when stringSettingE equals "L", otherwise the single lifetime
        // name. Either way the list is non-empty, so the random index below always has a valid
        // range.
        val typeList = if (Preferences.stringSettingE == "L") {
            arrayListOf("月会员", "年会员", "终身会员")
        } else {
            arrayListOf("终身会员")
        }
        // Random.nextInt(from, until) excludes until, so the seconds run from 1 to 60 and the
        // index from 0 to size − 1. For example, draws of 37 and 2 with the three-name list give
        // "37秒前开通了终身会员". The one-name list always picks index 0.
        return "${Random.nextInt(1, 61)}秒前开通了${typeList[Random.nextInt(0, typeList.size)]}"
    }

    /**
     * 随机取一个订单用户名
     */
    private fun getOrderUserName(): String {
        // A fixed list of masked display names, rebuilt on every call.
        val userList = arrayListOf(
                "e***B",
                "人***5",
                "v***x",
                "仙***脑",
                "刘***达",
                "学***8",
                "A***H",
                "t***g",
                "瞎***流",
                "B***e",
                "泰***可",
                "鱼***火",
                "吴***杰",
                "成***u",
                "7***u",
                "6***c",
                "可***人",
                "替***品",
                "旧***积",
                "人***至",
                "覃***2",
                "桑***麒",
                "u***j",
                "柚***o",
                "k***8",
                "u***8",
                "陈***浩",
                "仇***h",
                "麒***宁",
                "8***2",
                "y***6",
                "1***3",
                "2***0",
                "发***j",
                "熊***哥",
                "武***欧",
                "肖***清",
                "珂***及",
                "邮***码",
                "八***和",
                "侃***8",
                "怕***1",
                "启***2",
                "i***l",
                "侯***杰",
                "H***q",
                "4***8",
                "C***c",
                "7***6",
                "虹***巧",
                "哥***刃",
                "2***的",
                "慕***子",
                "主***向",
                "奇***剑",
                "祁***兆",
                "3***e",
                "龚***达",
                "N***2",
                "蔡***休",
                "I***8",
                "李***版",
                "Y***P",
                "育***泓",
                "自***r",
                "渐***6",
                "j***h",
                "骨***峰",
                "林***取",
                "翰***塔",
                "鸿***兴",
                "久***格",
                "小***二",
                "0***y",
                "旧***e",
                "J***p",
                "y***y",
                "M***c",
                "尔***g",
                "B***s",
                "d***D",
                "P***r",
                "丘***儿",
                "7***q",
                "苛***2",
                "大***遒",
                "柒***贰",
                "5***d",
                "儿***6",
                "骚***作",
                "3***3",
                "手***球",
                "2***倪",
                "赖***生",
                "肖***尔",
                "一***玖",
                "泰***丘",
                "2***八",
                "Q***6",
                "唐***6",
        )
        // One name is drawn uniformly. nextInt(0, size) covers every index of this non-empty list,
        // and repeated calls may return the same name.
        return userList[Random.nextInt(0, userList.size)]
    }

    /**
     * 订单列表
     */
    fun getOrderList(): MutableList<OrderBean> {
        // Each row calls both helpers independently, so the ten rows get separate random names and
        // phrases, and repeats are possible. The first id differs per row, and the row order is
        // fixed.
        val orderText = mutableListOf<OrderBean>(
                OrderBean(2131624871, getOrderUserName(), getOrderContent()),
                OrderBean(2131624872, getOrderUserName(), getOrderContent()),
                OrderBean(2131624873, getOrderUserName(), getOrderContent()),
                OrderBean(2131624874, getOrderUserName(), getOrderContent()),
                OrderBean(2131624862, getOrderUserName(), getOrderContent()),
                OrderBean(2131624863, getOrderUserName(), getOrderContent()),
                OrderBean(2131624864, getOrderUserName(), getOrderContent()),
                OrderBean(2131624865, getOrderUserName(), getOrderContent()),
                OrderBean(2131624866, getOrderUserName(), getOrderContent()),
                OrderBean(2131624867, getOrderUserName(), getOrderContent())
        )
        // A fresh random set is produced on every call, so refreshing the banner means calling
        // this method again.
        return orderText
    }

    /**
     * 图片处理——裁剪页面 sure 按钮根据类型动态改变
     */
    fun getCropPageButtonText(ocrType: RCOcrType): String {
        // The label is resolved through getContext() at call time. Any type not named in a branch,
        // for instance ImportAudio2Text, gets the else label.
        return when (ocrType) {
            RCOcrType.PaintBlackAndWhitePhoto -> {
                getContext().getString(2131822074) //R.string.to_colour
            }
            RCOcrType.PhotoZoomPro -> {
                getContext().getString(2131822075) //R.string.to_enlarged
            }
            // OldPhotoRepair shares this label with FuzzyFaceRepair even though it has no example
            // of its own in getPictureProcessingExample.
            RCOcrType.FuzzyFaceRepair, RCOcrType.OldPhotoRepair -> {
                getContext().getString(2131822078) //R.string.to_repair
            }
            RCOcrType.ContractScan, RCOcrType.TestPaperScan, RCOcrType.PhotoScan, RCOcrType.NoteScan, RCOcrType.BillScan, RCOcrType.CameraScan -> {
                getContext().getString(2131821722) //R.string.save
            }
            // PicToPDF and CameraTranslate share Image2Word's label here. Each is listed by type
            // in its own menu elsewhere in this object.
            RCOcrType.Image2Word, RCOcrType.PicToPDF, RCOcrType.CameraTranslate -> {
                getContext().getString(2131821461) //R.string.next_step
            }
            // All ten getImageCountMenu types, plus ImageCount, share this label. A new count type
            // must be added to this branch or it falls to the else label.
            RCOcrType.SteelTubeCount, RCOcrType.SquareTubeCount, RCOcrType.OvalTubeCount, RCOcrType.RebarCount, RCOcrType.RoundBuckleCount, RCOcrType.FrogCount, RCOcrType.QuickReleaseFrameCount, RCOcrType.ConstructionSiteCommonCount, RCOcrType.CommonLifeCount, RCOcrType.GeneralStatistics, RCOcrType.ImageCount -> {
                getContext().getString(2131820948) //R.string.count
            }
            RCOcrType.AreaMeasure -> {
                getContext().getString(2131821374) //R.string.measure
            }
            else -> {
                getContext().getString(2131821490) //R.string.ocr
            }
        }
    }

    /**
     * 图片处理——示例信息
     */
    fun getPictureProcessingExample(ocrType: RCOcrType): PictureProcessingExample {
        // Only three types have their own example ids; OldPhotoRepair and every other type share
        // the else set. Each result is built from four ids passed in a fixed argument order.
        return when (ocrType) {
            RCOcrType.PaintBlackAndWhitePhoto -> {
                PictureProcessingExample(2131624980, 2131624981, 2131624982, 2131624983)
            }
            RCOcrType.PhotoZoomPro -> {
                PictureProcessingExample(2131625001, 2131625002, 2131625003, 2131625004)
            }
            RCOcrType.FuzzyFaceRepair -> {
                PictureProcessingExample(2131624985, 2131624986, 2131624987, 2131624988)
            }
            else -> {
                PictureProcessingExample(2131624993, 2131624994, 2131624995, 2131624996)
            }
        }
    }

    /**
     * 测量工具
     */
    fun getMeasureTools(): MutableList<HomeMenu> {
        // Seven measuring entries. Only AreaMeasure has its own branch in getCropPageButtonText;
        // AreaMeasureAuto and the other five get that method's else label.
        return mutableListOf(
                HomeMenu(2131297012, 2131624563, 2131821375, ocrType = RCOcrType.MeasureArArea),
                HomeMenu(2131297013, 2131624564, 2131821376, ocrType = RCOcrType.MeasureArHeight),
                HomeMenu(2131297014, 2131624565, 2131821377, ocrType = RCOcrType.MeasureArWidth),
                HomeMenu(2131296971, 2131624567, 2131821181, ocrType = RCOcrType.AreaMeasureAuto),
                HomeMenu(2131296970, 2131624566, 2131821180, ocrType = RCOcrType.AreaMeasure),
                HomeMenu(2131296996, 2131624688, 2131821160, ocrType = RCOcrType.HeightMeasure),
                HomeMenu(2131297066, 2131624796, 2131821719, ocrType = RCOcrType.RuleMeasure)
        )
    }

    /**
     * Builds a new mutable list on every call with RCFilter.Original first, so a caller that
     * treats index 0 as the default gets Original.
     */
    fun getFilterList() = mutableListOf<RCFilter>(
            RCFilter.Original,
            RCFilter.Gray,
            RCFilter.LightAndSharpen,
            RCFilter.Light,
            RCFilter.WhiteAndBlack,
            RCFilter.Economy
    )

    /**
     * pdf转换
     */
    fun homeToolsPdfChange(): MutableList<HomeMenu> {
        // The 23 PDF and conversion entries, in display order. Among them, only PicToPDF is also
        // named in getCropPageButtonText, where it is grouped with Image2Word.
        return mutableListOf(
                HomeMenu(2131297053, 2131624203, 2131821204, ocrType = RCOcrType.Pdf2Word),
                HomeMenu(2131297051, 2131624201, 2131821202, ocrType = RCOcrType.Pdf2Image),
                HomeMenu(2131297048, 2131624198, 2131821201, ocrType = RCOcrType.Pdf2Excel),
                HomeMenu(2131297101, 2131624207, 2131821209, ocrType = RCOcrType.Word2Pdf),
                HomeMenu(2131297086, 2131624206, 2131821187, ocrType = RCOcrType.PicToPDF),
                HomeMenu(2131296984, 2131624189, 2131821183, ocrType = RCOcrType.Excel2Pdf),
                HomeMenu(2131297050, 2131624200, 2131821203, ocrType = RCOcrType.Pdf2PPT),
                HomeMenu(2131297052, 2131624202, 2131821190, ocrType = RCOcrType.Pdf2Txt),
                HomeMenu(2131297049, 2131624199, 2131821189, ocrType = RCOcrType.Pdf2Html),
                HomeMenu(2131297059, 2131624204, 2131821205, ocrType = RCOcrType.Ppt2Pdf),
                HomeMenu(2131297047, 2131624197, 2131821192, ocrType = RCOcrType.PdfCompress),
                HomeMenu(2131297028, 2131624747, 2131821510, ocrType = RCOcrType.PdfOcr),
                HomeMenu(2131297041, 2131624191, 2131821195, ocrType = RCOcrType.PdfEncrypt),
                HomeMenu(2131297040, 2131624192, 2131821193, ocrType = RCOcrType.PdfDecryption),
                HomeMenu(2131297046, 2131624290, 2131821196, ocrType = RCOcrType.PdfExtractImage),
                HomeMenu(2131297042, 2131624193, 2131821191, ocrType = RCOcrType.PdfWatermark),
                HomeMenu(2131297043, 2131624194, 2131821198, ocrType = RCOcrType.PdfSign),
                HomeMenu(2131297030, 2131624768, 2131821512, ocrType = RCOcrType.PdfPb),
                HomeMenu(2131297045, 2131624196, 2131821194, ocrType = RCOcrType.PdfDirection),
                HomeMenu(2131297029, 2131624767, 2131821511, ocrType = RCOcrType.PdfJc),
                HomeMenu(2131297044, 2131624195, 2131821199, ocrType = RCOcrType.PdfSize),
                HomeMenu(2131297039, 2131624288, 2131821197, ocrType = RCOcrType.PdfMerge),
                HomeMenu(2131297036, 2131624287, 2131821200, ocrType = RCOcrType.PdfSplit)
        )
    }

    /**
     * pdf编辑
     */
    fun homeToolsPdfEdit(): MutableList<HomeMenu> {
        // Always returns a new empty list, so this section has zero items.
        return mutableListOf()
    }

    /**
     * 公共功能
     */
    fun commonFunctionsList(): MutableList<HomeMenu> {
        // Every id triple here repeats one used for the same ocrType in getHotTools,
        // getHomeTransTools, getAudio2TextTools or wordsDistinguish, except GoingAbroad, which
        // appears in no other HomeMenu list. getMineOther reuses GoingAbroad's text id.
        return mutableListOf<HomeMenu>(
                HomeMenu(2131297088, 2131624815, 2131822140, ocrType = RCOcrType.SimultaneousInterpretation),
                HomeMenu(2131297075, 2131624364, 2131821926, ocrType = RCOcrType.VideoVoiceTranslate),
                HomeMenu(2131297109, 2131624847, 2131822004, ocrType = RCOcrType.SmartDictionaries),
                HomeMenu(2131297100, 2131624902, 2131822246, ocrType = RCOcrType.WordTranslate),
                HomeMenu(2131296931, 2131624169, 2131821970, ocrType = RCOcrType.GoingAbroad),
                HomeMenu(2131297099, 2131624639, 2131821102, ocrType = RCOcrType.FILE_WORD_TRANS),
                HomeMenu(2131296979, 2131624150, 2131820994, ocrType = RCOcrType.ImportAudio2Translate),
                HomeMenu(2131297062, 2131624326, 2131820868, ocrType = RCOcrType.CameraWords),
                HomeMenu(2131296980, 2131624151, 2131821240, ocrType = RCOcrType.ImportAudio2Text)
        )
    }

    /**
     * 识词 数据
     */
    fun wordsDistinguish(): MutableList<HomeMenu> {
        // Mixes how ocrType is passed. The second entry has none, and the recognition entries pass
        // "" as the fourth argument before the type. UniversalRecognition is listed here, while
        // getUniversalRecognition returns an empty list.
        return mutableListOf<HomeMenu>(
                HomeMenu(2131297062, 2131624326, 2131820868, ocrType = RCOcrType.CameraWords),
                HomeMenu(2131296978, 2131624149, 2131821185),
                HomeMenu(2131296985, 2131624160, 2131821968, ocrType = RCOcrType.Image2Excel),
                HomeMenu(2131297111, 2131624213, 2131822280, "", RCOcrType.PlantRecognition),
                HomeMenu(2131296997, 2131624179, 2131821162, "", RCOcrType.FlowersRecognition),
                HomeMenu(2131296981, 2131624176, 2131821000, "", RCOcrType.AnimalsRecognition),
                HomeMenu(2131297096, 2131624211, 2131822241, "", RCOcrType.UniversalRecognition))
    }


}
