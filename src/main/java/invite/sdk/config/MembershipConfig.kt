/*
 * Holds two mutable globals: a list of masked display names and a map of membership labels to
 * rates.
 */
package invite.sdk.config

object MembershipConfig {
    /**
     * Fifty entries, each keeping a first and last character around three asterisks; it is a var
     * ArrayList, so it can be mutated in place or replaced outright.
     */
    var displayNameList = arrayListOf(
        "陈***琳",
        "邓***血",
        "蔡***宜",
        "森***凉",
        "球***7",
        "完***子",
        "先***去",
        "久***留",
        "可***人",
        "珂***生",
        "柚***天",
        "放***星",
        "电***厂",
        "王***得",
        "沈***姐",
        "余***姨",
        "小***人",
        "冲***宝",
        "白***红",
        "达***硕",
        "雨***刻",
        "不***躲",
        "偏***爱",
        "理***由",
        "冬***仔",
        "梁***盘",
        "\u3564***h",
        "桂***龙",
        "维***C",
        "替***品",
        "咖***肉",
        "高***英",
        "美***店",
        "柠***茶",
        "中***馆",
        "美***疗",
        "雅***黛",
        "T***s",
        "V***s",
        "A***n",
        "C***d",
        "U***v",
        "o***O",
        "G***k",
        "T***T",
        "W***6",
        "P***D",
        "6***1",
        "2***u",
        "8***k"
    )

    /**
     * Lookups must use these exact label strings; any other key returns null, and two labels share
     * 0.30.
     */
    var membershipRates: Map<String, Double> = mapOf(
        "30天会员" to 0.30,
        "1年会员" to 0.30,
        "终身会员" to 0.40
    )
}
