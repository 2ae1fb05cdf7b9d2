// Stand-in for OpenCV's Android glue (org.opencv.android.OpenCVLoader): loads the desktop natives of
// org.openpnp:opencv instead of the Android library.
package org.opencv.android;

public class OpenCVLoader {
    private static Boolean loaded;

    public static synchronized boolean initDebug() {
        if (loaded == null) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable t) {
                loaded = false;
            }
        }
        return loaded;
    }
}
