// Stand-in for CameraX (androidx.camera.video.Recording): no frames are recorded; stopping writes the
// (empty) video entry through the MediaStore options and reports Finalize with its Uri.
package androidx.camera.video;

import android.net.Uri;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class Recording implements AutoCloseable {
    private final MediaStoreOutputOptions options;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private boolean stopped;

    Recording(MediaStoreOutputOptions options, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.options = options;
        this.executor = executor;
        this.listener = listener;
    }

    public void stop() {
        if (stopped) return;
        stopped = true;
        Uri uri = options.contentResolver.insert(options.collectionUri, options.contentValues);
        VideoRecordEvent event = uri != null
                ? new VideoRecordEvent.Finalize(uri, VideoRecordEvent.Finalize.ERROR_NONE)
                : new VideoRecordEvent.Finalize(Uri.EMPTY, VideoRecordEvent.Finalize.ERROR_INVALID_OUTPUT_OPTIONS);
        executor.execute(() -> listener.accept(event));
    }

    @Override
    public void close() {
        stop();
    }
}
