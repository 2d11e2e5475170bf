/*
 * Names two function slots, each holding a reassignable string key.
 */
package com.obrodex.audiototext.model.bean

enum class RCFunctionType(var value: String) {
    FIRSTFUN("firstFun"),
    SECONDFUN("secondFun")

}
