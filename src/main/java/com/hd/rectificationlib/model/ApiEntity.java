package com.hd.rectificationlib.model;

/** A reply of the account API: code 10000 is success. */
public class ApiEntity {
    private int code;
    private String message;

    public int getCode() { return code; }
    public String getMessage() { return message; }
}
