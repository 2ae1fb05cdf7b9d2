// Stand-in for CameraX (androidx.camera.video.Recorder): the video output that prepares recordings.
package androidx.camera.video;

import android.content.Context;

public final class Recorder {
    private Recorder() {
    }

    public PendingRecording prepareRecording(Context context, MediaStoreOutputOptions options) {
        return new PendingRecording(options);
    }

    public static final class Builder {
        /**
         * The bit rate is ignored in this stub, unlike CameraX, which encodes toward it.
         */
        public Builder setTargetVideoEncodingBitRate(int bitRate) {
            return this;
        }

        public Recorder build() {
            return new Recorder();
        }
    }
}
