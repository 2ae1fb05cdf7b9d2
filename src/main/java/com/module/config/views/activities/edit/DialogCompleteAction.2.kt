package com.module.config.views.activities.edit

import com.module.config.R
import com.module.config.utils.PermissionUtils
import com.module.config.utils.SharePreferUtils
import com.module.config.views.bases.ext.replaceFragment
import com.module.config.views.fragments.camera.CameraFragment

/**
 * Being a () -> Unit, it can be passed straight as a completion callback.
 */
class DialogCompleteAction(private val activity: EditImageTraceActivity) : () -> Unit {
    override fun invoke() {
        if (PermissionUtils.hasCamera(activity)) {
            CameraFragment().replaceFragment(activity, R.id.frameFragmentHelp)
            // KEY_CAMERA is set to 2 only when the camera screen actually opens.
            SharePreferUtils.putInt("KEY_CAMERA", 2)
        } else {
            // When permission is denied, only a request is made and no fragment opens.
            PermissionUtils.requestCamera(
                activity,
                "Turn on camera permissions to use this feature"
            )
        }
    }
}
