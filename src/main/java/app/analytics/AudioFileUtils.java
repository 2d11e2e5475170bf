/*
 * Static helpers for audio work: writing a string to a path, turning milliseconds into
 * minutes:seconds text, and building the 44-byte header of a WAV file. The methods share no state.
 */
package app.analytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class AudioFileUtils {

    /**
     * 将内容写入文件
     * @param filePath 文件路径
     * @param content 要写入的内容
     */
    public static void writeToFile(String filePath, String content) {
        FileOutputStream fos;
        File file;
        PrintStream ps;
        try {
            file = new File(filePath);
            // Opening the stream without append truncates an existing file, so the content
            // replaces the old data. A bad path ends in the caught exception, which is only
            // printed.
            fos = new FileOutputStream(file);
            ps = new PrintStream(fos);
            ps.append(content);
            ps.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 格式化时间显示
     * @param milliseconds 毫秒数
     * @return 格式化后的时间字符串
     */
    public static String formatDuration(int milliseconds) {
        int seconds;
        int minutes;
        try {
            // Integer division truncates. For example, 125999 ms gives 125 s, which becomes 2
            // minutes 5 seconds and is shown as 2:05; minutes are not capped at 59.
            seconds = milliseconds / 1000;
            minutes = seconds / 60;
            seconds = seconds % 60;
            return String.format("%d:%02d", minutes, seconds);
        } catch (NumberFormatException e) {
            return "00:00";
        }
    }
    /**
     * 创建WAV文件头
     */
    public static byte[] buildWavHeader(long totalAudioLen, long totalDataLen, long longSampleRate,
                                        int channels, long byteRate) {
        // Each length and rate is written as four bytes, lowest byte first, and only its low 32
        // bits are kept. For example, a sample rate of 16000 (0x3E80) becomes 0x80, 0x3E, 0, 0.
        return new byte[]{
                'R', 'I', 'F', 'F',
                (byte)(totalDataLen & 0xff), (byte)((totalDataLen >> 8) & 0xff),
                (byte)((totalDataLen >> 16) & 0xff), (byte)((totalDataLen >> 24) & 0xff),
                'W', 'A', 'V', 'E', 'f', 'm', 't', ' ', 16, 0, 0, 0, 1, 0,
                (byte)channels, 0, (byte)(longSampleRate & 0xff),
                (byte)((longSampleRate >> 8) & 0xff),
                (byte)((longSampleRate >> 16) & 0xff),
                (byte)((longSampleRate >> 24) & 0xff),
                (byte)(byteRate & 0xff),
                (byte)((byteRate >> 8) & 0xff),
                (byte)((byteRate >> 16) & 0xff),
                (byte)((byteRate >> 24) & 0xff),
                (byte) (channels * 16 / 8), 0,
                16, 0, 'd', 'a', 't', 'a',
                (byte)(totalAudioLen & 0xff),
                (byte)((totalAudioLen >> 8) & 0xff),
                (byte)((totalAudioLen >> 16) & 0xff),
                (byte)((totalAudioLen >> 24) & 0xff)
        };
    }
}
