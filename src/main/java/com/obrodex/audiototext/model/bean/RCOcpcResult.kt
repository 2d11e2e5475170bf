package com.obrodex.audiototext.model.bean

/** Where this install came from (utm source), as the attribution service answers. */
class RCOcpcResult : RCApiData() {
    var source: String = ""
}
