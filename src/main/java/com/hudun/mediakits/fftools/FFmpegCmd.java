package com.hudun.mediakits.fftools;

/**
 * Runs an ffmpeg command line and reports it to a listener: begin, then end with the return code
 * (0 = success) and a message. {@link #execute} returns when the command has ended.
 */
public final class FFmpegCmd {

    public interface OnCmdListener {
        void onFfmpegHandlerBegin();

        void onProgress(int progress, int maxProgress);

        void onFfmpegHandlerEnd(int ret, String msg);
    }

    private FFmpegCmd() {
    }

    public static synchronized void execute(String[] cmd, OnCmdListener listener) {
        if (listener != null) {
            listener.onFfmpegHandlerBegin();
        }
        String[] argv = new String[cmd.length];
        for (int i = 0; i < cmd.length; i++) {
            argv[i] = cmd[i] == null ? "" : cmd[i];
        }
        int ret = FFmpegNative.run(argv);
        String msg = ret == 0 ? "" : FFmpegNative.lastError();
        if (listener != null) {
            listener.onFfmpegHandlerEnd(ret, msg);
        }
    }
}
