/*
 * Same steps as SolidApply: hands the bitmap and the activity's color channels to
 * changeColorLineImage, then keeps it as imageMatEdit.
 */
package com.module.config.views.activities.edit

import android.graphics.Bitmap

class ThresholdApply(val activity: EditImageTraceActivity, val bitmap: Bitmap) {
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
