// Stand-in for java.awt.Dimension (AWT is not on Android): a width and a height in pixels.
package fakeawt;

public class Dimension {
    public final int width;
    public final int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
