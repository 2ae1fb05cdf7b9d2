package com.module.config.app

import android.os.Environment

object AppConstants {
    /**
     * Folder of the recorded videos: Movies/SketchDraw/RecordVideo on the shared storage, the
     * same place the recorder's MediaStore entries go.
     */
    @Suppress("DEPRECATION")
    val videoPath: String
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath + "/SketchDraw/RecordVideo"
}
