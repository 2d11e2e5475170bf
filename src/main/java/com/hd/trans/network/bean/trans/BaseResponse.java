/*
 * Generic envelope of code, message and data, filled by a JSON converter. Success is judged only
 * by the code.
 */
package com.hd.trans.network.bean.trans;

/**
 * Envelope of the translation servers' answers that carry a payload: code (10000 = success),
 * message and data.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 10000;

    private int code;
    private String message;
    private T data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }

    /**
     * Only code 10000 counts as success; data may still be null then.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", message='" + message + "', data=" + data + '}';
    }
}
