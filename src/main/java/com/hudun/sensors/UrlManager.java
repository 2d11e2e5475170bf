/*
 * An immutable set of four URL strings, filled through a fluent Builder; any URL never given stays
 * null. serviceUrl(debug) chooses between the service URL and its test counterpart.
 */
package com.hudun.sensors;

/** 上报地址（正式/测试的统计服务与 OCPC 回传地址）。 */
public final class UrlManager {
    public final String serviceUrl;
    public final String serviceTestUrl;
    public final String ocpcUrl;
    public final String ocpcTestUrl;

    /**
     * Copies the builder's values, so later builder calls do not change an instance already built.
     */
    private UrlManager(Builder b) {
        serviceUrl = b.serviceUrl;
        serviceTestUrl = b.serviceTestUrl;
        ocpcUrl = b.ocpcUrl;
        ocpcTestUrl = b.ocpcTestUrl;
    }

    /** 调试模式用测试地址 */
    public String serviceUrl(boolean debug) {
        return debug ? serviceTestUrl : serviceUrl;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String serviceUrl, serviceTestUrl, ocpcUrl, ocpcTestUrl;

        public Builder withServiceUrl(String url) { serviceUrl = url; return this; }
        public Builder withServiceTestUrl(String url) { serviceTestUrl = url; return this; }
        public Builder withOcpcUrl(String url) { ocpcUrl = url; return this; }
        public Builder withOcpcTestUrl(String url) { ocpcTestUrl = url; return this; }

        /**
         * Each call makes a new instance from the builder's current values. Nothing is validated.
         */
        public UrlManager build() {
            return new UrlManager(this);
        }
    }
}
