package com.bravotra.loginandpaylib.entity.request;

/** Asks for the state of a payment order. */
public class PayorderstateRequest extends BaseRequest {
    public String account;
    public String orderno;

    public void setAccount(String account) { this.account = account; }
    public void setOrderno(String orderno) { this.orderno = orderno; }
}
