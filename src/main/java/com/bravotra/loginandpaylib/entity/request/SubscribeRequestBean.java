/*
 * Request body for a subscription, extending BaseRequest. Callers fill the outer bean and its
 * nested payloads through setters. The outer bean holds account and device fields plus references
 * to an Agreementinfo, Ocpcpayload, Pointinfo and Sensorspayload. Each nested payload, and
 * Pointinfo, renders itself as a JSON object string in toString by plain concatenation, so key
 * order and quoting are fixed by hand rather than by declaration order.
 */
package com.bravotra.loginandpaylib.entity.request;

public class SubscribeRequestBean extends BaseRequest {

    private String account;
    public int accounttype;
    private Agreementinfo agreementinfo;
    private String devicetype;
    private Ocpcpayload ocpcpayload;
    private Pointinfo pointinfo;
    public int sellerversion;
    private Sensorspayload sensorspayload;
    public int servicetype;


    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccounttype(int accounttype) {
        this.accounttype = accounttype;
    }

    public void setAgreementinfo(Agreementinfo agreementinfo) {
        this.agreementinfo = agreementinfo;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setOcpcpayload(Ocpcpayload ocpcpayload) {
        this.ocpcpayload = ocpcpayload;
    }

    public void setPointinfo(Pointinfo pointinfo) {
        this.pointinfo = pointinfo;
    }

    public void setSellerversion(int sellerversion) {
        this.sellerversion = sellerversion;
    }

    public void setSensorspayload(Sensorspayload sensorspayload) {
        this.sensorspayload = sensorspayload;
    }

    public void setServicetype(int servicetype) {
        this.servicetype = servicetype;
    }


    /**
     * Tracking values for the subscription; all eight fields are strings and all are emitted
     * quoted by toString.
     */
    public static class Ocpcpayload  {

        public String android_id;
        public String distinct_id;
        public String hd_app_store;
        public String hd_app_version;
        public String model;
        public String oaid;
        public String ua;
        public String version;

        public void setAndroid_id(String android_id) {
            this.android_id = android_id;
        }

        public void setDistinct_id(String distinct_id) {
            this.distinct_id = distinct_id;
        }

        public void setHd_app_store(String hd_app_store) {
            this.hd_app_store = hd_app_store;
        }

        public void setHd_app_version(String hd_app_version) {
            this.hd_app_version = hd_app_version;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public    String toString(){
            // Keys come out in the order store, app version, distinct id, ua, oaid, android id,
            // model, version, not in field order. A null field is written as the quoted text
            // "null", e.g. "oaid":"null".
            return "{"+
                    "\"hd_app_store\":\""+hd_app_store+"\""+
                    ",\"hd_app_version\":\""+hd_app_version+"\""+
                    ",\"distinct_id\":\""+distinct_id+"\""+
                    ",\"ua\":\""+ua+"\""+
                    ",\"oaid\":\""+oaid+"\""+
                    ",\"android_id\":\""+android_id+"\""+
                    ",\"model\":\""+model+"\""+
                    ",\"version\":\""+version+"\"}";
        }
    }

    /**
     * Three string fields, each emitted by toString as a quoted JSON value in declaration order.
     */
    public  static  class Sensorspayload {

        public String hd_app_id;
        public String hd_app_platform;
        public String os;

        public void setHd_app_id(String hd_app_id) {
            this.hd_app_id = hd_app_id;
        }

        public void setHd_app_platform(String hd_app_platform) {
            this.hd_app_platform = hd_app_platform;
        }

        public void setOs(String os) {
            this.os = os;
        }



        @Override
        public String toString(){
            return  "{"+
                    "\"hd_app_id\":\""+hd_app_id+"\""+
                    ",\"hd_app_platform\":\""+hd_app_platform+"\""+
                    ",\"os\":\""+os+"\"}";
        }
    }

    /**
     * Plan terms of the subscription; the int flags and counts and the float price are written
     * unquoted, and period_type is quoted.
     */
    public  static class Agreementinfo {

        /**
         * These two flags are ints, so they serialize as numbers, not JSON booleans.
         */
        public int is_first_order_discount;
        public int is_trial_period;
        public String period_type;
        public int period_value;
        public float renew_price;
        public int trial_period_days;


        public void setIs_first_order_discount(int is_first_order_discount) {
            this.is_first_order_discount = is_first_order_discount;
        }

        public void setIs_trial_period(int is_trial_period) {
            this.is_trial_period = is_trial_period;
        }

        public void setPeriod_type(String period_type) {
            this.period_type = period_type;
        }

        public void setPeriod_value(int period_value) {
            this.period_value = period_value;
        }

        public void setRenew_price(float renew_price) {
            this.renew_price = renew_price;
        }

        public void setTrial_period_days(int trial_period_days) {
            this.trial_period_days = trial_period_days;
        }

        @Override
        public String toString(){
            // Float formatting follows Float.toString, so a renew_price of 30 appears as 30.0 and
            // 9.9f as 9.9. Key order starts with the trial fields, not declaration order.
            return "{\"is_trial_period\":"+is_trial_period+
                    ",\"trial_period_days\":"+trial_period_days+
                    ",\"is_first_order_discount\":"+is_first_order_discount+
                    ",\"period_type\":\""+period_type+"\""+
                    ",\"period_value\":"+period_value+
                    ",\"renew_price\":"+renew_price+"}";
        }
    }
}
