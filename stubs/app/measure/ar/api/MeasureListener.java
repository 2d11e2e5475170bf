package app.measure.ar.api;

/**
 * Stand-in for the AR measure module's listener (the module is not in the tree): what the
 * measuring views (ArMeasureFragment, MeasureHolder) report to the page that hosts them.
 */
public interface MeasureListener {
    /** The length (mode 0) or area (other modes) so far, up to where the screen's centre aims. */
    void onLengthChanged(double length);

    /** Mode 0 ended: the length between the two points. */
    void onDefaultModeMeasured(double length);

    /** Another mode ended: the area of the closed outline. */
    void onOtherModeMeasured(double area);

    /** The floor plane is tracked: taps can be measured. */
    void onTrackingReady();

    /** The view can't measure: -1 no camera, -2 Android below 7, -10..-14 the AR engine's install state. */
    void onError(int code);
}
