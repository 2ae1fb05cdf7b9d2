// Stand-in for CameraX (androidx.camera.core.ImageCapture): no camera sensor; a capture saves a plain
// one-colour frame as PNG to the requested file.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    private final Size resolution;

    private ImageCapture(Size resolution) {
        this.resolution = resolution;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            if (getCamera() == null) {
                callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null));
                return;
            }
            // The frame is stored as a landscape sensor gives it, long side across (no EXIF turn).
            int w = resolution.getWidth(), h = resolution.getHeight();
            Bitmap frame = Bitmap.createBitmap(Math.max(w, h), Math.min(w, h), Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.DKGRAY);
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                // The frame is saved as a PNG in this stub, unlike CameraX, which saves a JPEG
                // taken from the camera sensor.
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Cannot save capture result to specified location", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    public static final class Builder {
        private Size resolution;

        /**
         * The rotation is dropped in this stub, unlike CameraX, which uses the target rotation to
         * orient the saved picture.
         */
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.resolution = resolution;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(resolution);
        }
    }

    public static final class OutputFileOptions {
        final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public abstract static class OnImageCapturedCallback {
        public void onError(ImageCaptureException exception) {
        }
    }
}
