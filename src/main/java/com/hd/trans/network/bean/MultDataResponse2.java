/*
 * Same pairing as MultDataResponse, but holding the TextTransNewRes type that tansText and
 * tansTextQuick return, with its requestTag.
 */
package com.hd.trans.network.bean;

import com.hd.trans.network.bean.trans.TextTransNewRes;

public class MultDataResponse2 {

    private String requestTag;
    private TextTransNewRes dataResponse;

    /**
     * Both arguments are stored as given, without null checks.
     */
    public MultDataResponse2(String requestTag, TextTransNewRes dataResponse) {
        this.requestTag = requestTag;
        this.dataResponse = dataResponse;
    }

    public TextTransNewRes getDataResponse() {
        return dataResponse;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public void setDataResponse(TextTransNewRes dataResponse) {
        this.dataResponse = dataResponse;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    @Override
    public String toString() {
        // The label reads MultDataResponse, the same as the other class, so log lines from the two
        // look alike.
        return "MultDataResponse{" +
                "dataResponse=" + dataResponse +
                ", requestTag='" + requestTag + '\'' +
                '}';
    }
}
