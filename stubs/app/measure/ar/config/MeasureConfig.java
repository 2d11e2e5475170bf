package app.measure.ar.config;

/** Stand-in for the AR measure module's drawing settings (see app.measure.ar.api.MeasureListener). */
public class MeasureConfig {
    public int lineColor, fillColor, startColor, endColor, iconRes;
    /** The hand picture shown while the floor is searched; -1 keeps the layout's. */
    public int handImageRes = -1;

    public static class Builder {
        public int lineColor, fillColor, startColor, endColor, iconRes;
        public int handImageRes = -1;

        public MeasureConfig build() {
            MeasureConfig c = new MeasureConfig();
            c.lineColor = lineColor;
            c.fillColor = fillColor;
            c.startColor = startColor;
            c.endColor = endColor;
            c.iconRes = iconRes;
            c.handImageRes = handImageRes;
            return c;
        }
    }
}
