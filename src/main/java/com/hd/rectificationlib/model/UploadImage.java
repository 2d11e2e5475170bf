package com.hd.rectificationlib.model;

/** Reply to a head-picture upload: where the picture can be fetched. */
public class UploadImage extends ApiEntity {
    private String downurl;

    public String getDownurl() { return downurl; }
}
