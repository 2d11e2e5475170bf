package com.obrodex.audiototext.model.bean

/** A photo repaired at once (colouring, sharpening): where to download the result. */
class OldPhotoRepairResponse : RCApiData() {
    var image_url: String = ""
}
