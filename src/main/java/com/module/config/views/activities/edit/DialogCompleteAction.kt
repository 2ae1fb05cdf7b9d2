package com.module.config.views.activities.edit

import android.Manifest

import com.module.config.R
import com.module.config.utils.PermissionUtils
import com.module.config.utils.SharePreferUtils
import com.module.config.views.bases.ext.replaceFragment
import com.module.config.views.fragments.camera.CameraFragment

class DialogCompleteAction(
    private val activity: EditImageSketchActivity
) : () -> Unit {
    /**
     * Records 2 under KEY_CAMERA only when the camera fragment is actually shown.
     */
    override fun invoke() {
        if (PermissionUtils.hasCamera(activity)) {
            CameraFragment().replaceFragment(activity, R.id.frameFragmentHelp)
            SharePreferUtils.putInt("KEY_CAMERA", 2)
        } else {
            // Without permission no fragment is shown here; only the request is launched.
            activity.activityResultLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
