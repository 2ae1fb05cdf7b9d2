/*
 * Passes the bitmap and the activity's current color channels to changeColorLineImage, then stores
 * the same bitmap as imageMatEdit.
 */
package com.module.config.views.activities.edit

import android.graphics.Bitmap

class SolidApply(private val activity: EditImageTraceActivity, private val bitmap: Bitmap) {
    fun run() {
        bitmap.apply {
            activity.changeColorLineImage(
                activity.colorRed, activity.colorGreen, activity.colorBlue, activity.colorAlpha,
                bitmap
            )
            activity.imageMatEdit = bitmap
        }
    }
}
