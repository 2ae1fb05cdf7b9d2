/*
 * Loads the given bitmap as the activity's editable sticker; no dialog is dismissed.
 */
package com.module.config.views.activities.edit

import android.graphics.Bitmap

class CreatePngApply(val activity: EditImageTraceActivity, val bitmap: Bitmap) {
    fun run() {
        bitmap.apply {
            activity.loadStickerEdit(bitmap)
        }
    }
}
