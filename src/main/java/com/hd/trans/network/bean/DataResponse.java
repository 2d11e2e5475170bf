package com.hd.trans.network.bean;

/**
 * The envelope of every answer of the app server: code (10000 = success, 11001 = the user token
 * is no longer valid) and message.
 */
public class DataResponse {
    public static final int SUCCESS = 10000;
    public static final int TOKEN_INVALID = 11001;

    protected int code;
    protected String message;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    public boolean isResponseSuccess() {
        return code == SUCCESS;
    }

    public boolean isTokenInvalid() {
        return code == TOKEN_INVALID;
    }

    @Override
    public String toString() {
        return "DataResponse{code=" + code + ", message='" + message + "'}";
    }
}
