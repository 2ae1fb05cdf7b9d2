// Stand-in for CameraX (androidx.camera.core.CameraControl): torch and focus requests.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    void startFocusAndMetering(FocusMeteringAction action);
}
