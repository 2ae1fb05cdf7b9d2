// Stand-in for CameraX (androidx.camera.core.Camera): a bound camera.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
