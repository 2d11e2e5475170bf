/*
 * Adds utctime as a long to the inherited DataResponse fields; it is zero when absent from parsed
 * JSON, and toString also prints the inherited code and message.
 */
package com.hd.trans.network.bean;

public class TimeResponse extends DataResponse {
    private long utctime;

    public long getUtctime() {
        return utctime;
    }

    public void setUtctime(long utctime) {
        this.utctime = utctime;
    }

    @Override
    public String toString() {
        return "TimeResponse{" +
                "utctime=" + utctime +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
