package com.hd.trans.network.bean;

/**
 * The envelope of every answer of the app server: code (10000 = success) and message.
 */
public class DataResponse {
    public static final int SUCCESS = 10000;

    private int code;
    private String message;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    @Override
    public String toString() {
        return "DataResponse{code=" + code + ", message='" + message + "'}";
    }
}
