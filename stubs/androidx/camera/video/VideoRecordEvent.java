// Stand-in for CameraX (androidx.camera.video.VideoRecordEvent): recording start and finalize events.
package androidx.camera.video;

import android.net.Uri;

public abstract class VideoRecordEvent {
    VideoRecordEvent() {
    }

    public static final class Start extends VideoRecordEvent {
        Start() {
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_INVALID_OUTPUT_OPTIONS = 5;

        private final OutputResults outputResults;
        private final int error;

        /**
         * Keeps only the output Uri and error code, while the CameraX Finalize event also carries
         * recording stats and a cause.
         */
        Finalize(Uri outputUri, int error) {
            this.outputResults = new OutputResults(outputUri);
            this.error = error;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public int getError() {
            return error;
        }

        public OutputResults getOutputResults() {
            return outputResults;
        }
    }
}
