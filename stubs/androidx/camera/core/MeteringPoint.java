// Stand-in for CameraX (androidx.camera.core.MeteringPoint): a point to focus and meter on.
package androidx.camera.core;

public final class MeteringPoint {
    final float x;
    final float y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
