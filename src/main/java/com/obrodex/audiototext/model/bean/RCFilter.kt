package com.obrodex.audiototext.model.bean

/** Image filters of the crop screen; [type] is stored. */
enum class RCFilter(val type: Int, val des: String) {
    Original(0, "原图"),
    Light(1, "增亮"),
    LightAndSharpen(2, "增强并锐化"),
    Gray(3, "灰度"),
    WhiteAndBlack(4, "黑白"),
    Economy(5, "省墨"),
}
