package com.module.config.views.activities.edit

import android.Manifest

import com.module.config.R
import com.module.config.utils.PermissionUtils
import com.module.config.utils.SharePreferUtils
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.replaceFragment
import com.module.config.views.fragments.camera.CameraFragment

/**
 * Being a () -> Unit, it can be passed straight as a completion callback. It serves both editors;
 * without the camera permission each asks for it its own way.
 */
class DialogCompleteAction(
    private val activity: BaseActivity<*>
) : () -> Unit {
    /**
     * Records 2 under KEY_CAMERA only when the camera fragment is actually shown.
     */
    override fun invoke() {
        if (PermissionUtils.hasCamera(activity)) {
            CameraFragment().replaceFragment(activity, R.id.frameFragmentHelp)
            SharePreferUtils.putInt("KEY_CAMERA", 2)
        } else if (activity is EditImageSketchActivity) {
            // Without permission no fragment is shown here; only the request is launched.
            activity.activityResultLauncher.launch(Manifest.permission.CAMERA)
        } else {
            // The trace editor's onPermissionsGranted opens the camera for request code 5.
            PermissionUtils.requestCamera(
                activity,
                "Turn on camera permissions to use this feature"
            )
        }
    }
}
