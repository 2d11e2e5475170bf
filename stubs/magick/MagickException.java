// Stand-in for JMagick's magick.MagickException (ImageMagick's Java binding, not served): the
// image helpers throw it with a message when a picture can't be read, written or converted.
package magick;

public class MagickException extends Exception {
    public MagickException(String message) {
        super(message);
    }
}
