// Stand-in for CameraX (androidx.camera.core.CameraInfo): flash unit and torch state (0 = OFF, 1 = ON).
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<Integer> getTorchState();
}
