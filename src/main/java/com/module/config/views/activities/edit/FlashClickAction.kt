/*
 * Click handler that logs the flash tap as a plain and a sketch-screen event, then passes its
 * camera to the activity's toggleFlash.
 */
package com.module.config.views.activities.edit

import android.view.View
import androidx.camera.core.Camera

class FlashClickAction(
    private val activity: EditImageSketchActivity,
    private val camera: Camera
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.logEvents("CLICK_FLASH_SKETCH")
        activity.logEventsScreen("event_screen_sketch", "CLICK_FLASH_SKETCH")
        activity.toggleFlash(camera)
    }
}
