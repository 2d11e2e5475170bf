package com.obrodex.audiototext.model.bean

/** An ID photo made by the service: where to download it. */
class IdPhotoResponse : RCApiData() {
    var photo_image: String = ""
}
