package app.measure.ar.render;

/** Stand-in for the AR measure module's line segment (see gl.MeasureRenderer, which draws nothing). */
public class SegmentRenderable {
    public final Point3D start, end;
    public final int color;

    public SegmentRenderable(Point3D start, Point3D end, int color) {
        this.start = start;
        this.end = end;
        this.color = color;
    }
}
