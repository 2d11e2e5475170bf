package com.hd.trans.files.bean;

/** Picture types the SDK's album can offer, with their MIME names as MediaStore stores them. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    HEIC("image/heic");

    public final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }
}
