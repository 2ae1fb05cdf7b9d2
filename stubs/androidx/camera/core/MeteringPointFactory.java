// Stand-in for CameraX (androidx.camera.core.MeteringPointFactory): makes metering points from view coordinates.
package androidx.camera.core;

public class MeteringPointFactory {
    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint();
    }
}
