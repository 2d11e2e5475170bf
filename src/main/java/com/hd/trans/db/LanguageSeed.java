/*
 * Turns a fixed table of eight-column rows into the SDK's starting list of HuDunLanguage objects.
 * Each row is an untyped Object array that languages() reads by position, so the column order in
 * ROWS and the index used for each constructor argument must stay in step. The boolean speech
 * column is not stored as is: it decides whether the speech key gets the row's tts code or an
 * empty string. Every call builds new objects with a null id.
 */
package com.hd.trans.db;

import com.hd.trans.db.bean.HuDunLanguage;

import java.util.ArrayList;
import java.util.List;

/**
 * The language list the SDK starts with, before the server's list replaces it.
 * Columns: name, short name, translate code, tts code, index letter, speech recognition (the
 * speech engine is keyed by the tts code), document OCR code ("" = none), national language.
 */
final class LanguageSeed {
    /**
     * Private so the class is used only through its static members.
     */
    private LanguageSeed() {
    }

    /**
     * Entries 5 and 7 of every row must be non-null Booleans and the rest Strings, because
     * languages() casts and unboxes them; a row with another type fails with ClassCastException,
     * and a null flag fails with NullPointerException when unboxed.
     */
    private static final Object[][] ROWS = {
            {"自动检测", "自动", "auto", "auto", "", false, "", false},
            {"中文（简体）", "简体", "zh", "zh", "Z", true, "CHN_ENG", true},
            {"中文（繁体）", "繁体", "cht", "cht", "Z", true, "CHN_ENG", false},
            {"粤语", "粤语", "yue", "yue", "Y", true, "", false},
            {"中文（文言文）", "文言文", "wyw", "zh", "Z", false, "", false},
            {"英语", "英", "en", "en", "Y", true, "ENG", false},
            {"日语", "日", "ja", "ja", "R", true, "JAP", false},
            {"韩语", "韩", "ko", "ko", "H", true, "KOR", false},
            {"法语", "法", "fr", "fr", "F", true, "FRE", false},
            {"德语", "德", "de", "de", "D", true, "GER", false},
            {"西班牙语", "西", "es", "es", "X", true, "SPA", false},
            {"俄语", "俄", "ru", "ru", "E", true, "RUS", false},
            {"葡萄牙语", "葡", "pt", "pt", "P", true, "POR", false},
            {"意大利语", "意", "it", "it", "Y", true, "ITA", false},
            {"泰语", "泰", "th", "th", "T", true, "", false},
            {"阿拉伯语", "阿", "ar", "ar", "A", true, "", false},
            {"越南语", "越", "vi", "vi", "Y", true, "", false},
            {"印尼语", "印尼", "id", "id", "Y", true, "", false},
            {"马来语", "马来", "ms", "ms", "M", true, "", false},
            {"菲律宾语", "菲", "fil", "fil", "F", true, "", false},
            {"印地语", "印地", "hi", "hi", "Y", true, "", false},
            {"荷兰语", "荷", "nl", "nl", "H", true, "", false},
            {"瑞典语", "瑞典", "sv", "sv", "R", true, "", false},
            {"希腊语", "希腊", "el", "el", "X", true, "", false},
            {"波兰语", "波兰", "pl", "pl", "B", true, "", false},
            {"丹麦语", "丹麦", "da", "da", "D", true, "", false},
            {"芬兰语", "芬兰", "fi", "fi", "F", false, "", false},
            {"罗马尼亚语", "罗马尼亚", "ro", "ro", "L", true, "", false},
            {"马拉雅拉姆语", "马拉雅拉姆", "ml", "ml", "M", true, "", false},
            {"马拉地语", "马拉地", "mr", "mr", "M", true, "", false},
            {"旁遮普语", "旁遮普", "pa", "pa", "P", true, "", false},
            {"僧伽罗语", "僧伽罗", "si", "si", "S", true, "", false},
            {"泰卢固语", "泰卢固", "te", "te", "T", true, "", false},
            {"泰米尔语", "泰米尔", "ta", "ta", "T", true, "", false},
            {"挪威语", "挪威", "no", "no", "N", true, "", false},
            {"加泰罗尼亚语", "加泰", "ca", "ca", "J", true, "", false},
            {"阿塞拜疆语", "阿塞", "az", "az", "A", true, "", false},
            {"孟加拉语", "孟加拉", "bn", "bn", "M", true, "", false},
            {"保加利亚语", "保加利亚", "bg", "bg", "B", true, "", false},
            {"克罗地亚语", "克罗地亚", "hr", "hr", "K", true, "", false},
            {"捷克语", "捷克", "cs", "cs", "J", true, "", false},
            {"匈牙利语", "匈牙利", "hu", "hu", "X", true, "", false},
            {"爪哇语", "爪哇", "jv", "jv", "Z", true, "", false},
            {"波斯语", "波斯", "fa", "fa", "B", true, "", false},
            {"格鲁吉亚语", "格鲁吉亚", "ka", "ka", "G", true, "", false},
            {"高棉语", "高棉", "km", "km", "G", true, "", false},
            {"老挝语", "老挝", "lo", "lo", "L", true, "", false},
            {"蒙古语", "蒙古", "mn", "mn", "M", true, "", true},
            {"缅甸语", "缅甸", "my", "my", "M", true, "", false},
            {"豪萨语", "豪萨", "ha", "ha", "H", true, "", false},
            {"乌尔都语", "乌尔都", "ur", "ur", "W", true, "", false},
            {"希伯来语", "希伯来", "he", "he", "X", true, "", false},
            {"土耳其语", "土耳其", "tr", "tr", "T", true, "", false},
            {"斯瓦希里语", "斯瓦希里", "sw", "sw", "S", true, "", false},
            {"乌克兰语", "乌克兰", "uk", "uk", "W", true, "", false},
            {"乌兹别克语", "乌兹别克", "uz", "uz", "W", true, "", false},
            {"维吾尔语", "维吾尔", "uy", "uy", "W", true, "", true},
            {"藏语", "藏", "bo", "bo", "Z", false, "", true},
            {"夏威夷语", "夏威夷", "haw", "haw", "X", false, "", false},
    };

    /**
     * Returns a new mutable ArrayList on each call, so callers can change it without touching
     * ROWS.
     */
    static List<HuDunLanguage> languages() {
        // Sized to ROWS.length, so adding every row never grows the backing array.
        List<HuDunLanguage> list = new ArrayList<>(ROWS.length);
        for (Object[] r : ROWS) {
            // Read once because the tts code fills two constructor arguments: ttsCode, and
            // aliAppKey when speech is on.
            String ttsCode = (String) r[3];
            // Row columns are not in constructor order: r[6] (OCR) goes in before r[4] (letter).
            // Worked example: the "粤语" row has tts "yue" and flag true, so aliAppKey becomes
            // "yue". The "文言文" row has tts "zh" and flag false, so aliAppKey becomes "".
            list.add(new HuDunLanguage(null, (String) r[0], (String) r[1], (String) r[2], ttsCode,
                    (Boolean) r[5] ? ttsCode : "", (String) r[6], (String) r[4], (Boolean) r[7]));
        }
        // The returned objects all have a null id.
        return list;
    }
}
