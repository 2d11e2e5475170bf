/*
 * STAND-IN for CameraX (androidx.camera, not served here): part of a device-free camera with
 * one back lens. Called members only, written from the app's callers. See ProcessCameraProvider.
 */
package androidx.camera.core;

import java.util.concurrent.TimeUnit;

/** Focus on a point, cancelled after a while. */
public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;

    private final MeteringPoint point;
    private final long autoCancelDurationMillis;

    FocusMeteringAction(MeteringPoint point, long autoCancelDurationMillis) {
        this.point = point;
        this.autoCancelDurationMillis = autoCancelDurationMillis;
    }

    public MeteringPoint getPoint() { return point; }

    public long getAutoCancelDurationInMillis() { return autoCancelDurationMillis; }

    public static final class Builder {
        private final MeteringPoint point;
        private long autoCancelDurationMillis = 5000;

        public Builder(MeteringPoint point, int flags) { this.point = point; }

        public Builder setAutoCancelDuration(long duration, TimeUnit unit) {
            autoCancelDurationMillis = unit.toMillis(duration);
            return this;
        }

        public FocusMeteringAction build() { return new FocusMeteringAction(point, autoCancelDurationMillis); }
    }
}
