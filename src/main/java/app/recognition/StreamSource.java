/*
 * Mutable holder that pairs an InputStream with a label and a MIME type string; the constructor
 * stores all three without checks.
 */
package app.recognition;

import java.io.InputStream;

public class StreamSource {
    public String label;
    public InputStream stream;
    public String mimeType;

    public StreamSource(String label,InputStream stream,String mimeType){
        this.label = label;
        this.stream = stream;
        this.mimeType = mimeType;
    }
}
