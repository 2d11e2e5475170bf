/*
 * Four handler modes carrying no fields, declared in the order SHOW, MANAGER, COPY, NONE.
 */
package com.obrodex.audiototext.ui.vm

enum class HandlerType {
    SHOW, MANAGER, COPY, NONE
}
