// Stand-in for CameraX (androidx.camera.core.UseCase): base of the use cases a provider binds to a camera.
package androidx.camera.core;

public abstract class UseCase {
    private Camera camera;

    public Camera getCamera() {
        return camera;
    }

    /** Called by the provider; null unbinds. */
    public void bindToCamera(Camera camera) {
        this.camera = camera;
    }
}
