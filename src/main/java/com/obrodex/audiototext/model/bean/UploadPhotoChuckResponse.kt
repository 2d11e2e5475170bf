package com.obrodex.audiototext.model.bean

/** One chunk of an image upload was stored; once all are in, [url] is the image's address. */
class UploadPhotoChuckResponse : RCApiData() {
    var data: Data? = null

    class Data {
        var url: String = ""
    }
}
