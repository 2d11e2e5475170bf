package app.measure.ar.api;

/** Stand-in for the AR measure module's view interface (see MeasureListener): what the host page's buttons drive. */
public interface MeasureView {
    void setMode(int mode);

    /** Places a point where the screen's centre meets the floor. */
    void clickCenter();

    String getUnit();

    void clear();
}
