// Stand-in for CameraX (androidx.camera.video.PendingRecording): a recording set up but not started.
package androidx.camera.video;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class PendingRecording {
    private final MediaStoreOutputOptions options;

    PendingRecording(MediaStoreOutputOptions options) {
        this.options = options;
    }

    /**
     * Audio stays off in this stub, unlike CameraX, which records sound too.
     */
    public PendingRecording withAudioEnabled() {
        return this;
    }

    public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
        executor.execute(() -> listener.accept(new VideoRecordEvent.Start()));
        return new Recording(options, executor, listener);
    }
}
