/*
 * Logs, then hands its bitmap to the edit activity's loadStickerEdit; a null bitmap throws there.
 */
package com.module.config.views.activities.edit

import android.graphics.Bitmap
import android.util.Log

class CreatePngStickerLoader(
    private val activity: EditImageSketchActivity,
    private val bitmap: Bitmap?
) {
    fun load() {
        Log.e("TAGK", "createPng: success")
        activity.loadStickerEdit(bitmap!!)
    }
}
