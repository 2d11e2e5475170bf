package com.obrodex.audiototext.model.bean

/** The ID photo sizes of a group, as the service lists them. */
class SpecResp : RCApiData() {
    var data: List<SpecInfo>? = null
}
