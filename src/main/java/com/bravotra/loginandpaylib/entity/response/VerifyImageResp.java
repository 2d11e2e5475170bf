package com.bravotra.loginandpaylib.entity.response;

/** Image captcha reply; the picture comes base64-encoded in the message. */
public class VerifyImageResp extends BaseResponse {
}
