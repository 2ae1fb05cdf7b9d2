// Stand-in for CameraX (androidx.camera.lifecycle.ProcessCameraProvider): binds use cases to a lifecycle
// owner and hands out a camera with a flash unit whose torch follows enableTorch.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Map<LifecycleOwner, List<UseCase>> bound = new HashMap<>();
    private final LifecycleEventObserver unbindOnDestroy = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) unbind(owner);
    };

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Camera camera = new DeviceCamera();
        List<UseCase> list = bound.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            bound.put(owner, list);
            owner.getLifecycle().addObserver(unbindOnDestroy);
        }
        for (UseCase useCase : useCases) {
            useCase.bindToCamera(camera);
            list.add(useCase);
        }
        return camera;
    }

    public void unbindAll() {
        for (LifecycleOwner owner : new ArrayList<>(bound.keySet())) unbind(owner);
    }

    private void unbind(LifecycleOwner owner) {
        for (UseCase useCase : bound.remove(owner)) useCase.bindToCamera(null);
        owner.getLifecycle().removeObserver(unbindOnDestroy);
    }

    private static final class DeviceCamera implements Camera, CameraInfo, CameraControl {
        private final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public boolean hasFlashUnit() {
            return true;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torchState;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            if (Looper.myLooper() == Looper.getMainLooper()) torchState.setValue(torch ? 1 : 0);
            else torchState.postValue(torch ? 1 : 0);
            return Futures.immediateFuture(null);
        }

        @Override
        public void startFocusAndMetering(FocusMeteringAction action) {
        }
    }
}
