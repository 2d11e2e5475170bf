/*
 * STAND-IN for the native ffmpeg library (libffmpeg's JNI entry) behind FFmpegCmd. No ffmpeg
 * binary or native library can be had or loaded here, so every command fails: run() returns
 * NOT_AVAILABLE and lastError() says so. Nothing is converted, extracted or written.
 */
package com.hudun.mediakits.fftools;

final class FFmpegNative {
    static final int NOT_AVAILABLE = -1;

    private FFmpegNative() {
    }

    /** Runs an ffmpeg command line (argv without "ffmpeg"); 0 = success. */
    static int run(String[] argv) {
        return NOT_AVAILABLE;
    }

    static String lastError() {
        return "ffmpeg is not available in this build: media cannot be converted or extracted";
    }
}
