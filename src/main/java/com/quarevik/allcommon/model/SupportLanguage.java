/*
 * Holds a list of language entries. Each entry carries several display names, codes for language,
 * speech and translation, and one extra free string. The list getter creates an empty list on
 * demand, so callers can add to it without a null check. Entries sort by English name.
 */
package com.quarevik.allcommon.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SupportLanguage {

    private List<LanguageBean> language;

    public List<LanguageBean> getLanguage() {
        // A null list, including one set through setLanguage(null), is replaced by a new empty
        // list on the next read, so this getter never returns null.
        if(language == null){
            language = new ArrayList<>();
        }
        return language;
    }

    public void setLanguage(List<LanguageBean> language) {
        this.language = language;
    }

    @Keep
    public static class LanguageBean implements Comparable<LanguageBean> {
        /**
         * Every field starts as an empty string, but the constructor and setters accept null and
         * store it as given.
         */
        private String firstLetter = "";
        private String enName = "";
        private String zhName = "";
        private String name = "";
        private String languageCode = "";
        private String ttsCode = "";
        private String translateCode = "";

        private String exData = "";

        /**
         * Each argument is stored exactly as passed, in this order; none is checked or trimmed.
         */
        public LanguageBean(String firstLetter, String enName, String zhName, String name, String languageCode,
                            String ttsCode, String translateCode, String exData) {
            this.firstLetter = firstLetter;
            this.enName = enName;
            this.zhName = zhName;
            this.name = name;
            this.languageCode = languageCode;
            this.ttsCode = ttsCode;
            this.translateCode = translateCode;
            this.exData = exData;
        }

        public String getEnName() {
            return enName;
        }

        public String getExData() {
            return exData;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public String getName() {
            return name;
        }

        public String getTranslateCode() {
            return translateCode;
        }

        public String getTtsCode() {
            return ttsCode;
        }

        public String getZhName() {
            return zhName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setExData(String exData) {
            this.exData = exData;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }

        public void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTranslateCode(String translateCode) {
            this.translateCode = translateCode;
        }

        public void setTtsCode(String ttsCode) {
            this.ttsCode = ttsCode;
        }

        public void setZhName(String zhName) {
            this.zhName = zhName;
        }

        /**
         * Orders by English name with String's case-sensitive compareTo, so "arabic" sorts after
         * "Zulu". A null enName on either side throws NullPointerException.
         */
        @Override
        public int compareTo(LanguageBean o) {
            return enName.compareTo(o.getEnName());
        }
    }
}
