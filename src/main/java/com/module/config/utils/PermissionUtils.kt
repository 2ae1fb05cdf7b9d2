/*
 * Wraps EasyPermissions checks and requests for the camera, media reading, gallery saving and
 * audio recording, and picks the permission names by Android version. Each request passes a fixed
 * request code so a result can be matched to its request. Image-read and storage requests share
 * one code.
 */
package com.module.config.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import com.vmadalin.easypermissions.EasyPermissions

/**
 * Permission checks and requests. The request codes are the ones the screens' onPermissionsGranted
 * handlers expect: read image and storage 2, record audio 4, camera 5.
 */
object PermissionUtils {
    private const val CODE_STORAGE = 2
    private const val CODE_RECORD_AUDIO = 4
    private const val CODE_CAMERA = 5

    /**
     * From Android 13 (TIRAMISU), reading is split by media type. Below that, one storage read
     * permission covers both images and videos.
     */
    private val readImagePermission
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    private val readVideoPermission
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO
        else Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * What requestStorage asks for: reading images and videos, and below Android 10 also writing,
     * which saving to the gallery needs there.
     */
    private val storagePermissions
        get() = when {
            // Example: on Android 11 the second branch matches and the array holds only
            // READ_EXTERNAL_STORAGE. On Android 9 both read and write are asked for.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    fun hasCamera(context: Context) = EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)

    fun requestCamera(activity: Activity, rationale: String) =
        EasyPermissions.requestPermissions(activity, rationale, CODE_CAMERA, Manifest.permission.CAMERA)

    /**
     * Checks the same permission name that requestReadImage asks for, so the check and the request
     * agree on every version.
     */
    fun hasReadImage(context: Context) = EasyPermissions.hasPermissions(context, readImagePermission)

    fun requestReadImage(activity: Activity, rationale: String) =
        EasyPermissions.requestPermissions(activity, rationale, CODE_STORAGE, readImagePermission)

    /**
     * Saving to the gallery needs no permission from Android 10 on.
     */
    fun hasStorage(context: Context) = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
        EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * The spread operator passes every entry of storagePermissions in one request under the
     * storage code.
     */
    fun requestStorage(activity: Activity, rationale: String) =
        EasyPermissions.requestPermissions(activity, rationale, CODE_STORAGE, *storagePermissions)

    /**
     * Video read access is requested through requestStorage, whose array holds READ_MEDIA_VIDEO
     * from Android 13 and the general read permission before that.
     */
    fun hasReadVideo(context: Context) = EasyPermissions.hasPermissions(context, readVideoPermission)

    fun hasRecordAudio(context: Context) = EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)

    /**
     * Uses its own request code, separate from camera and storage, so its result is told apart
     * from theirs.
     */
    fun requestRecordAudio(activity: Activity, rationale: String) =
        EasyPermissions.requestPermissions(activity, rationale, CODE_RECORD_AUDIO, Manifest.permission.RECORD_AUDIO)
}
