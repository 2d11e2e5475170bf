package app.measure.ar.render;

/** Stand-in for the AR measure module's world point, in metres (see gl.MeasureRenderer). */
public class Point3D {
    public final float x, y, z;

    public Point3D(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double distance(Point3D o) {
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
