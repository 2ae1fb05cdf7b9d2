/*
 * Sends its bitmap to the edit activity's loadStickerEdit; built with null, load throws.
 */
package com.module.config.views.activities.edit

import android.graphics.Bitmap

class ThresholdStickerLoader(
    private val activity: EditImageSketchActivity,
    private val bitmap: Bitmap?
) {
    fun load() {
        activity.loadStickerEdit(bitmap!!)
    }
}
