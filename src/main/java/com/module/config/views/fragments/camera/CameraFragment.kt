/*
 * Shows a CameraX preview, captures a photo to a timestamped png, and displays a rotated copy for
 * the user to confirm. onResume and flipCamera both go through startCamera, which rebinds the
 * preview and a new ImageCapture once the camera provider is ready. takePhoto depends on that
 * ImageCapture and on outputDirectory from initViews. The saved file is decoded and rotated on the
 * IO dispatcher, shown in a preview layout, and on Done is stored as Base64 in preferences before
 * the file is deleted and the host activity decides where to go next.
 */
package com.module.config.views.fragments.camera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture
import com.module.config.R
import com.module.config.databinding.FragmentCameraBinding
import com.module.config.utils.BitmapConverter
import com.module.config.utils.FileUtils
import com.module.config.utils.PermissionUtils
import com.module.config.utils.SharePreferUtils
import com.module.config.views.activities.complete.CompleteActivity
import com.module.config.views.activities.edit.EditImageSketchActivity
import com.module.config.views.activities.edit.EditImageTraceActivity
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.bases.BaseFragment
import com.module.config.views.bases.ext.getOutputDirectory
import com.module.config.views.bases.ext.onClick
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.bases.ext.replaceFragment
import com.module.config.views.bases.ext.showToastByString
import com.module.config.views.dialogs.LoadingDialogs
import com.module.config.views.fragments.HelpFragment
import com.module.config.views.fragments.SelectSketchTraceFragment
import com.module.max_configs.network.max.BannerMAX
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.dialogs.SettingsDialog

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraFragment : BaseFragment<FragmentCameraBinding>(), EasyPermissions.PermissionCallbacks {
    /**
     * Null until the provider listener has run, and replaced on every rebind; takePhoto does
     * nothing while it is null.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Assigned in initViews only when an activity is attached; takePhoto reads it for each
     * capture.
     */
    private lateinit var outputDirectory: File
    /**
     * Single thread that receives the capture callbacks; created in initViews and shut down in
     * onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Records which button asked for permission (true for take, false for flip) so
     * onPermissionsGranted can resume the same action.
     */
    private var isFlipOrTake = false
    /**
     * Read by startCamera at bind time; flipCamera toggles it between the default front and back
     * cameras.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    internal var dialogLoading: LoadingDialogs? = null
    /**
     * Overwritten on each capture with a new file named from the current time.
     */
    private var photoFile: File? = null
    internal val mConverterImg = BitmapConverter()
    /**
     * One instance, shown over the main frame in initViews while the introduction flag is set.
     */
    private val fragmentHelp = HelpFragment()

    override fun getLayoutFragment(): Int {
        return R.layout.fragment_camera
    }

    override fun initViews() {
        super.initViews()
        initAds()
        activity?.let {
            // The default of true shows help whenever the key has never been written.
            if (SharePreferUtils.getBoolean("KEY_INTRODUCTION_SKETCH", true)) {
                replaceFragment(fragmentHelp, it, R.id.frameFragmentMain)
            }
            dialogLoading = LoadingDialogs(it)
        }
        // Created before setupListeners, so the executor exists before any capture can be
        // triggered.
        cameraExecutor = Executors.newSingleThreadExecutor()
        activity?.let {
            outputDirectory = getOutputDirectory(it, resources)
        }

        setupListeners()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.btnBack.onClick(click = {
            logEvents("CLICK_BACK_CAMERA")
            backStack()
        })
        mBinding.btnBackPreview.onClick(click = {
            logEvents("CLICK_BACK_PREVIEW_CAMERA")
            mBinding.layoutPreviewImage.goneView()
            mBinding.btnFlipCamera.visibleView()
            mBinding.btnTakePhoto.visibleView()
        })
    }

    private fun setupListeners() {
        mBinding.btnTakePhoto.setOnClickListener {
            logEvents("CLICK_TAKE_PHOTO")
            // Set before the permission check so a later grant callback knows to take a photo.
            isFlipOrTake = true
            activity?.let {
                if (PermissionUtils.hasCamera(it)) {
                    takePhoto()
                } else {
                    PermissionUtils.requestCamera(
                        it, "Turn on camera permissions to use this feature"
                    )
                }
            }
        }
        mBinding.btnFlipCamera.setOnClickListener {
            // False sends a later grant callback to flipCamera instead of takePhoto.
            isFlipOrTake = false
            logEvents("CLICK_ROTATE")
            activity?.let {
                if (PermissionUtils.hasCamera(it)) {
                    flipCamera()
                } else {
                    PermissionUtils.requestCamera(
                        it, "Turn on camera permissions to use this feature"
                    )
                }
            }
        }
    }

    private fun startCamera() {
        activity?.let { context ->
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            cameraProviderFuture.addListener(
                cameraProviderRunnableListener(cameraProviderFuture), ContextCompat.getMainExecutor(context)
            )
        }

    }

    /**
     * Runs on the main executor after the future completes, so get() returns the provider without
     * blocking.
     */
    private fun cameraProviderRunnableListener(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>): Runnable =
        Runnable {
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(mBinding.previewView.surfaceProvider)
            // A fresh use case on every bind with fixed target rotation and a requested 1080x1920
            // size; rotateBitmap adds a further 90 degrees after capture.
            imageCapture = ImageCapture.Builder().setTargetRotation(Surface.ROTATION_180)
                .setTargetResolution(Size(1080, 1920)).build()
            try {
                // Unbinding first stops a flip or resume from leaving the previous camera's use
                // cases bound; binding uses the fragment itself as lifecycle owner.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
            } catch (exc: Exception) {
                // Binding failures are only logged, so the preview stays blank and imageCapture
                // keeps the unbound instance.
                Log.d("ERROEEE", "cameraProviderRunnableListener: ${exc.message}")
            }
        }

    private fun takePhoto() {
        // Local copy keeps a non-null reference even if a rebind replaces the field mid-capture.
        val imageCapture = imageCapture ?: return
        // The name is the epoch milliseconds plus ".png", for example 123456789.png.
        photoFile = File(
            outputDirectory, System.currentTimeMillis().toString() + "." + "png"
        )

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile!!).build()
        photoCaptureListener(imageCapture, outputOptions)
    }

    private fun flipCamera() {
        // Swaps front and back; any other selector is kept as is.
        cameraSelector = when (cameraSelector) {
            CameraSelector.DEFAULT_FRONT_CAMERA -> {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            CameraSelector.DEFAULT_BACK_CAMERA -> {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }
            else -> {
                cameraSelector
            }
        }
        // The new selector only takes effect after startCamera rebinds.
        startCamera()
    }

    private fun photoCaptureListener(
        imageCapture: ImageCapture, outputOptions: ImageCapture.OutputFileOptions
    ) {
        // With OutputFileOptions, takePicture reports through the OnImageSavedCallback side of
        // this object, so only onImageSaved and onError are used.
        activity?.let { act ->
            imageCapture.takePicture(outputOptions,
                cameraExecutor,
                object : ImageCapture.OnImageCapturedCallback(),
                    ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        // onImageSaved runs on cameraExecutor, so the loading dialog is shown from
                        // a lifecycleScope coroutine on the main thread.
                        lifecycleScope.launch {
                            try {
                                dialogLoading?.showDialog()
                                // File decoding and rotation stay off the main thread; UI changes
                                // switch back with withContext(Dispatchers.Main).
                                lifecycleScope.launch(Dispatchers.IO) {
                                    val bitmapWrapped = async {
                                        getBitmapFromOutput(outputFileResults)?.let { rotateBitmap(it) }
                                    }
                                    val bitmap = bitmapWrapped.await()

                                    // Null when the saved URI has no path or the file cannot be
                                    // decoded.
                                    if (bitmap != null) {
                                        withContext(Dispatchers.Main) {
                                            mBinding.layoutPreviewImage.visibleView()
                                            mBinding.btnFlipCamera.goneView()
                                            mBinding.btnTakePhoto.goneView()
                                            Glide.with(act).load(bitmap).into(mBinding.imgPreview)
                                            dialogLoading?.dismissDialog()
                                            // The listener is set again on each capture, so Done
                                            // always uses this capture's bitmap and saved file.
                                            mBinding.btnDone.onClick {
                                                logEvents("CLICK_DONE_PREVIEW")
                                                // The rotated bitmap is stored as a Base64 string
                                                // under "profileImg".
                                                SharePreferUtils.putString("profileImg",
                                                    mConverterImg.encodeBase64(bitmap))
                                                mBinding.layoutPreviewImage.goneView()
                                                mBinding.btnFlipCamera.visibleView()
                                                mBinding.btnTakePhoto.visibleView()
                                                SharePreferUtils.putInt("KEY_CHECK_START", 1)
                                                // After encoding, the png on disk is no longer
                                                // needed, so only the preference copy remains.
                                                outputFileResults.savedUri?.let { uri ->
                                                    uri.path?.let { path ->
                                                        FileUtils.deleteFile(path)
                                                    }
                                                }
                                                // A MainActivity host moves to the sketch/trace
                                                // selection screen, and an edit activity host opens
                                                // CompleteActivity and pops this fragment; any other
                                                // host stays put.
                                                when (act) {
                                                    is MainActivity -> {
                                                        val fragments = SelectSketchTraceFragment()
                                                        replaceFragment(fragments,
                                                            act,
                                                            R.id.frameFragmentMain)
                                                    }
                                                    is EditImageTraceActivity, is EditImageSketchActivity -> {
                                                        val intent = Intent(
                                                            act,
                                                            CompleteActivity::class.java,
                                                        )
                                                        act.startActivity(intent)
                                                        backStack()
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        withContext(Dispatchers.Main) {
                                            // The capture buttons were never hidden on this path,
                                            // so the user can retry at once.
                                            activity?.let { showToastByString(it, "Error Image, please take other image!") }
                                            dialogLoading?.dismissDialog()
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }

                    // Failures are only logged; the loading dialog has not been shown at this
                    // point.
                    override fun onError(ex: ImageCaptureException) {
                        super.onError(ex)
                        Log.e(
                            "ERROEEE", "onError: ${"Photo was not taken. Failed with exception: " + ex.message}"
                        )
                    }
                })
        }
    }

    /**
     * Rotates 90 degrees clockwise, swapping the dimensions, so a 1080x1920 bitmap becomes
     * 1920x1080; true enables filtering while scaling.
     */
    internal fun rotateBitmap(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(90f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

    }

    /**
     * Rebuilds a File from the saved URI's path and decodes it at full size; returns null when
     * decoding fails.
     */
    internal fun getBitmapFromOutput(outputFileResults: ImageCapture.OutputFileResults): Bitmap? {
        val file = outputFileResults.savedUri?.path?.let {
            File(
                it
            )
        }
        Log.e("TAG", "onImageSaved: $file")
        return BitmapFactory.decodeFile(file?.absolutePath)
    }

    private fun initAds() {
        activity?.let {
            BannerMAX.getInstance().showBanner(
                it, mBinding.lnBanner
            )
        }
    }

    /**
     * Rebinding on every resume restores the camera after the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        startCamera()
    }

    override fun onDestroyView() {
        // Dismissed before the view is torn down so the dialog does not outlive the view.
        dialogLoading?.dismiss()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shut down in onDestroy rather than onDestroyView, so the executor survives view
        // recreation.
        cameraExecutor.shutdown()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        activity?.let {
            // Only a permanent denial opens the settings dialog; other denials do nothing.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                SettingsDialog.Builder(it).build().show()
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            // Only request code 5 is handled, and isFlipOrTake decides which action is retried.
            5 -> {
                if (isFlipOrTake) {
                    takePhoto()
                } else {
                    flipCamera()
                }

            }
        }
    }
}
