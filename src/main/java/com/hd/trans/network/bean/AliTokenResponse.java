/*
 * Response bean that adds a task token and two long values to the inherited DataResponse fields;
 * the longs read as zero when absent from parsed JSON.
 */
package com.hd.trans.network.bean;

public class AliTokenResponse extends DataResponse {

    private String tasktoken;
    private long timestamp;
    private long uploadtime;

    public String getTasktoken() {
        return tasktoken;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUploadtime() {
        return uploadtime;
    }

    public void setTasktoken(String tasktoken) {
        this.tasktoken = tasktoken;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUploadtime(long uploadtime) {
        this.uploadtime = uploadtime;
    }


    @Override
    public String toString() {
        // code and message are inherited fields read directly, so DataResponse must keep them
        // visible to this subclass.
        return "AliTokenResponse{" +
                "uploadtime=" + uploadtime +
                ", timestamp=" + timestamp +
                ", tasktoken='" + tasktoken + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
