// Stand-in for CameraX (androidx.camera.core.MeteringPoint): a point to focus and meter on; there is no
// lens, so its coordinates are not kept.
package androidx.camera.core;

public final class MeteringPoint {
}
