/*
 * Small I/O helpers that read a whole stream into a String and write a String's bytes to a stream,
 * both using the platform default charset.
 */
package app.analytics;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class StreamUtils {
    static {
        StringWriter stringWriter = new StringWriter(4);
        new PrintWriter(stringWriter).println();
        stringWriter.toString();
    }

    /**
     * Copies 4096-char chunks into a StringWriter until read returns -1. The stream is left open
     * for the caller to close.
     */
    public static String readStream(InputStream inputStream) throws IOException {
        StringWriter stringWriter = new StringWriter();
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        char[] buffer = new char[4096];
        while (true) {
            int read = inputStreamReader.read(buffer);
            if (-1 == read) {
                return stringWriter.toString();
            }
            stringWriter.write(buffer, 0, read);
        }
    }

    public static void writeString(String str, OutputStream outputStream) throws IOException {
        // A null string writes nothing.
        if (str != null) {
            outputStream.write(str.getBytes());
        }
    }
}
