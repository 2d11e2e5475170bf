package com.hd.trans.limit4Use;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Limit codes of the SDK's screens. The click codes are the gated buttons and functions: copy /
 * share (1017–1023), text (1025), voice (1027–1032), simultaneous interpretation (1033–1038),
 * playback (1040), phrase/reading (1041), web (1042), AR (1043), word (1044), camera (1046) and
 * the simultaneous recording (1052).
 */
public final class LimitConstants {
    public static final int TEXT = 1025;
    public static final int VOICE = 1027;
    public static final int SIMULTANEOUS = 1033;
    public static final int PHRASE = 1041;
    public static final int WEB = 1042;
    public static final int AR = 1043;
    public static final int WORD = 1044;
    public static final int CAMERA = 1046;
    public static final int CONVERSATION = 1051;
    public static final int SIMULTANEOUS_RECORD = 1052;

    public static final List<Integer> clickCode = Collections.unmodifiableList(Arrays.asList(
            1017, 1018, 1019, 1020, 1021, 1022, 1023,
            TEXT, VOICE, 1028, 1029, 1030, 1031, 1032,
            SIMULTANEOUS, 1034, 1035, 1036, 1037, 1038,
            1040, PHRASE, WEB, AR, WORD, CAMERA, SIMULTANEOUS_RECORD));

    private LimitConstants() {
    }

    public static List<Integer> getClickCode() {
        return clickCode;
    }
}
