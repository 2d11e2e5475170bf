/*
 * Adds one string, getcode, to the inherited DataResponse fields; toString prints only that string
 * and none of the inherited ones.
 */
package com.hd.trans.network.bean;

public class LanguageCodeResponse extends DataResponse {
    private String getcode;

    public String getGetcode() {
        return getcode;
    }

    public void setGetcode(String getcode) {
        this.getcode = getcode;
    }

    @Override
    public String toString() {
        return "LanguageCodeResponse{" +
                "getcode='" + getcode + '\'' +
                '}';
    }
}
