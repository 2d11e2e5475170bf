package app.graphics.drawable.vector.path.parser;

/**
 * One command of vector path data (MediaUtils.parsePathNodes): the command letter (M, L, C, z...)
 * and its numbers.
 */
public final class PathNode {
    public final char type;
    public final float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }
}
