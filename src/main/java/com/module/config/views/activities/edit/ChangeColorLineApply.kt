/*
 * Main-thread step: dismisses the loading dialog, if one is shown, then loads the recolored bitmap
 * as the sticker.
 */
package com.module.config.views.activities.edit

import android.graphics.Bitmap

class ChangeColorLineApply(val activity: EditImageTraceActivity, val bitmap: Bitmap) {
    fun run() {
        bitmap.apply {
            activity.dialogLoading?.dismissDialog()
            activity.loadStickerEdit(bitmap)
        }
    }
}
