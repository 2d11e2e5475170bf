/*
 * Two mutable static flags for text loading, shared across the whole process.
 */
package com.obrodex.audiototext.model.bean;

public class AiChatState {
    public static boolean TEXT_STATE_LOADING = false;

    public static boolean DEFAULT_TXT_LOADING_STATUS = true;
}
