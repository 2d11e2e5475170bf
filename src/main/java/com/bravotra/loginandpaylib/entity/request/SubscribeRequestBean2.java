/*
 * Same shape as SubscribeRequestBean: a BaseRequest subclass with account and device fields, a
 * Pointinfo reference, and nested Ocpcpayload, Sensorspayload and Agreementinfo classes, all
 * filled through setters. Its nested classes are separate types from those in
 * SubscribeRequestBean, so instances cannot be passed from one bean to the other. Its
 * Agreementinfo drops the first-order discount and trial flag, keeping only period, price and
 * trial day count. Each nested toString concatenates a JSON object string by hand.
 */
package com.bravotra.loginandpaylib.entity.request;

public class SubscribeRequestBean2 extends BaseRequest {

    private String account;
    public int accounttype;
    /**
     * Refers to this file's own nested Agreementinfo, which has four fields, not the six of
     * SubscribeRequestBean.Agreementinfo.
     */
    private Agreementinfo agreementinfo;
    private String devicetype;
    private Ocpcpayload ocpcpayload;
    private Pointinfo pointinfo;
    public int sellerversion;
    private Sensorspayload sensorspayload;
    public  int servicetype;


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
     * Same fields and output as SubscribeRequestBean.Ocpcpayload, but a distinct type.
     */
    public static class Ocpcpayload   {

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
        public   String toString(){
            // Null fields become the quoted text "null"; key order is fixed here, not by field
            // declaration.
            return  "{"+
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

    public  static class Sensorspayload {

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
        public  String toString(){
          // Renders the three fields as quoted strings, e.g.
          // {"hd_app_id":"a","hd_app_platform":"b","os":"c"} for values a, b and c.
          return  "{"+
                    "\"hd_app_id\":\""+hd_app_id+"\""+
                  ",\"hd_app_platform\":\""+hd_app_platform+"\""+
                    ",\"os\":\""+os+"\"}";
        }
    }

    /**
     * Agreement terms without the is_trial_period and is_first_order_discount fields of the other
     * bean.
     */
    public  static class Agreementinfo {

        public String period_type;
        public int period_value;
        public float renew_price;
        public int trial_period_days;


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
            // trial_period_days leads the output, and renew_price uses Float.toString. For
            // example, period_type "month", value 1, price 12 and 7 days yield
            // {"trial_period_days":7,"period_type":"month","period_value":1,"renew_price":12.0}.
            return "{"+"\"trial_period_days\":"+trial_period_days+
                    ",\"period_type\":\""+period_type+"\""+
                    ",\"period_value\":"+period_value+
                    ",\"renew_price\":"+renew_price+"}";
        }
    }
}
