// Stand-in for CameraX (androidx.camera.core.FocusMeteringAction): a focus/metering request; there is
// no lens to focus, so the point is not kept.
package androidx.camera.core;

public final class FocusMeteringAction {
    public static final class Builder {
        public Builder(MeteringPoint point) {
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction();
        }
    }
}
