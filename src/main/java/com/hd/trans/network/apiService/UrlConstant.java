package com.hd.trans.network.apiService;

/**
 * Base URLs of the SDK's services. TransInit.initDomainUrls() replaces them with the hosts the
 * domain test found reachable; until then they are the first candidates of DomainManager.
 */
public final class UrlConstant {
    /** The app server (translation, OCR, token, time): api/v4/… */
    public static String BASE_URL_PRODUCTION = "https://app.primary-one.example/";
    /** The AI translation server. */
    public static String BASE_TRANSLATION_API_URL = "https://ai.primary-six.example/";
    /** The document conversion server (v4). */
    public static String V4_API_URL_RELEASE = "https://convert-api.primary-seven.example/";

    private UrlConstant() {
    }
}
