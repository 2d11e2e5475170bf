package com.hd.trans.network;

import com.hd.trans.ui.base.TransInit;

/**
 * JSON bodies of the app server's api/v4 calls. Every body carries the common fields of the
 * product and device; the subclasses add the call's own.
 */
public class ParamJson {

    public static class CommonParam {
        public String deviceid = TransInit.getAndroidId();
        public String product = String.valueOf(TransInit.getProductId());
        public String productinfo = TransInit.getProductInfo();
        public String version = TransInit.getAppVersionName();
        public String channel = TransInit.getChannel();
        public String platform = "android";
        public long timestamp = System.currentTimeMillis() / 1000;
    }

    /** api/v4/quickfanyi: translate txtcontent from one translate code to another. */
    public static class TranslationParam extends CommonParam {
        public String from;
        public String to;
        public String txtcontent;

        public TranslationParam(String from, String to, String txtcontent) {
            this.from = from;
            this.to = to;
            this.txtcontent = txtcontent;
        }
    }

    /** api/v4/fanyilanguage: the standard translate code of a language. */
    public static class LanguageParam extends CommonParam {
        public String language;

        public LanguageParam(String language) {
            this.language = language;
        }
    }
}
