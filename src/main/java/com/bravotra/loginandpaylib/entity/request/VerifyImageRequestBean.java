/*
 * Sizes are in pixels; PhoneLoginActivity uses 240 by 90 when the view has no size yet.
 */
package com.bravotra.loginandpaylib.entity.request;

/** Asks for an image captcha. */
public class VerifyImageRequestBean extends BaseRequest {
    public int width;
    public int height;

    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
}
