package com.garsalix.frame.base

/**
 * How a failed request is shown: TOAST shows the error message, NONE leaves it to the caller.
 */
enum class ToastType {
    NONE,
    TOAST
}
