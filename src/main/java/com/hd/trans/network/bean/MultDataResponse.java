/*
 * Holds a DataResponse together with a requestTag string; the constructor sets both and setters
 * can replace either later.
 */
package com.hd.trans.network.bean;

public class MultDataResponse {

    private String requestTag;
    private DataResponse dataResponse;

    /**
     * Stores both arguments as given, nulls included; nothing is checked or copied.
     */
    public MultDataResponse(String requestTag, DataResponse dataResponse) {
        this.requestTag = requestTag;
        this.dataResponse = dataResponse;
    }

    public DataResponse getDataResponse() {
        return dataResponse;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public void setDataResponse(DataResponse dataResponse) {
        this.dataResponse = dataResponse;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    @Override
    public String toString() {
        // The response is printed through its own toString, or as null when none is held.
        return "MultDataResponse{" +
                "dataResponse=" + dataResponse +
                ", requestTag='" + requestTag + '\'' +
                '}';
    }
}
