package com.bravotra.loginandpaylib.entity.response;

/** Common reply of the account and payment API: code 10000 means success. */
public class BaseResponse {
    public static final int SUCCESS = 10000;

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
