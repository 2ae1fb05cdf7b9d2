/*
 * Lets the user trace an image. The image is read from preferences as Base64 and shown as a single
 * sticker, with opacity, flip and lock controls, alongside a CameraX preview whose session can be
 * recorded to a video in the media store. Three edit modes rework the image with OpenCV on a
 * background coroutine: original (optionally with white made transparent), solid edges, and binary
 * threshold. Each result replaces the sticker on the main thread through loadStickerEdit.
 * isOptionEdit holds the mode and decides how the shared seek bar and its text field are read, and
 * idCheckStartFromItemList picks which controls show. The camera starts either from the first-run
 * flow in initViews or, on later runs, from onResume.
 */
package com.module.config.views.activities.edit

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.provider.MediaStore
import android.provider.MediaStore.Images
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import com.module.config.R
import com.module.config.app.AppConstants
import com.module.config.databinding.ActivityEditImageSketchBinding
import com.module.config.functions.Timer
import com.module.config.stickers.DrawableSticker
import com.module.config.stickers.Sticker
import com.module.config.stickers.StickerView
import com.module.config.stickers.TextSticker
import com.module.config.utils.BitmapConverter
import com.module.config.utils.PermissionUtils
import com.module.config.utils.SharePreferUtils
import com.module.config.views.activities.iap.IAPActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.invisibleView
import com.module.config.views.bases.ext.onClick
import com.module.config.views.bases.ext.replaceFragment
import com.module.config.views.bases.ext.showToastByString
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.dialogs.CompleteDialog
import com.module.config.views.dialogs.LoadingDialogs
import com.module.config.views.fragments.HelpFragment
import com.module.max_configs.network.max.BannerMAX
import com.module.max_configs.network.max.InterInAppMAX
import com.module.max_configs.query.FirebaseQuery
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Acts as the tick listener of the recording Timer and receives the EasyPermissions callbacks for
 * the audio and storage requests made by captureVideo.
 */
class EditImageSketchActivity : BaseActivity<ActivityEditImageSketchBinding>(), Timer.OnTimerTickListener,
    EasyPermissions.PermissionCallbacks {
    /**
     * Used only to turn the saved Base64 string into mBitmapImage.
     */
    private val mConverterImg = BitmapConverter()
    /**
     * Tracks the button look only; every tap mirrors the sticker again, so the flag and the
     * sticker's state agree only while both started unflipped.
     */
    private var isFlip = false
    private var isLock = false
    private var isRecord = false
    /**
     * True means layoutEdit is visible; btnHide toggles the panel and this flag together.
     */
    private var isTransparent = true
    private var videoCapture: VideoCapture<Recorder>? = null
    private var recording: Recording? = null
    /**
     * The activity registers itself as the listener, so ticks arrive in onTimeTick while a
     * recording runs.
     */
    private var timer = Timer(0, this)
    private var service: ExecutorService? = null
    private var dialogLoading: LoadingDialogs? = null
    /**
     * True while the sticker shows the white-removed version of the original and false while it
     * shows the untouched bitmap. icTransparent flips it, and each template-mode resume sets it to
     * true.
     */
    private var isTransOrigin = false
    /**
     * Set once the camera request is refused, so onResume, which runs again when the permission
     * dialog closes, does not launch the request again.
     */
    private var isCameraDenied = false
    /**
     * Start source read from preferences: 0, 1 and any other value are logged as template, camera
     * and gallery, and they choose which edit controls initTrackingFromCheckStart and btnOriginal
     * show.
     */
    private var idCheckStartFromItemList = 0
    private val fragmentHelp = HelpFragment()
    /**
     * Starts as the stored first-run flag. While true, onResume does not touch the camera; the
     * first-run flow clears it.
     */
    private var isFirstTime = true
    /**
     * Source of every filter. The filters copy it into a Mat and never change it, so switching
     * modes always starts from the same pixels; when null, every filter and sticker load is
     * skipped.
     */
    private var mBitmapImage:Bitmap?=null
    /**
     * The sticker currently on the view; opacity changes go to it, and each load replaces it with
     * a new one.
     */
    private var sticker : DrawableSticker?=null
    /**
     * Last drawable built from a bitmap; kept so a sticker load with a null bitmap reuses it.
     */
    private var drawable : Drawable?=null
    /**
     * Edit mode: 0 original, 1 solid, 2 threshold. It selects the slider range and which filter a
     * slider or text change reruns.
     */
    private var isOptionEdit = 0
    /**
     * Both progress fields are cached on every slider step but applied only on release or Done, so
     * a drag runs the costly filter once.
     */
    private var progressOpacity = 0
    private var progressEffect = 0
    private var countDownTimer: CountDownTimer? = null
    private var tutorialAnimator: ValueAnimator? = null
    private var timeTryCountDown = 0
    /**
     * The order matters. initFeature creates the loading dialog before checkFirstToStartCamera
     * shows it, initBitmapIntent fills mBitmapImage before initSticker adds it, and
     * initSharePrefer loads the flags that the tracking and camera steps read.
     */
    override fun initViews() {
        super.initViews()
        initAds()
        initFeature()
        initBitmapIntent()
        initSharePrefer()
        initSticker()
        initTrackingFromCheckStart()
        initFolder()
        checkFirstToStartCamera()
        service = Executors.newSingleThreadExecutor()
    }

    private fun initFeature() {
        // If the OpenCV native library fails to load, the rest is skipped and dialogLoading stays
        // null; every dialog call in the class is null-safe, so the screen runs without a spinner.
        if (!OpenCVLoader.initDebug()) {
            return
        }
        if (FirebaseQuery.getIAP(this)) {
            mBinding.btnVip.visibleView()
        } else {
            mBinding.btnVip.goneView()
        }
        this.dialogLoading = LoadingDialogs(this)
        mBinding.icTransparent.isEnabled = true
        mBinding.stickerView.invisibleView()
        // 254 is also the top value the opacity text field clamps to.
        mBinding.seekbarOpacity.progress = 254
    }



    private fun initSharePrefer(){
        // Both defaults apply when nothing was stored: a fresh install counts as first run from a
        // template.
        isFirstTime = SharePreferUtils.getBoolean("KEY_FIRST_TIME",true)
        idCheckStartFromItemList = SharePreferUtils.getInt("KEY_CHECK_START",0)
    }


    private fun initBitmapIntent(){
        try {
            // An empty or broken string lands in the catch, leaving mBitmapImage null, so no
            // sticker is added and no filter runs.
            val data = SharePreferUtils.getString("profileImg", "")
            mBitmapImage = mConverterImg.decodeBase64(data)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    private fun initFolder(){
        // Creates the directory if missing; the result of mkdirs is not checked.
        val videoFolder = File(AppConstants.videoPath)
        if (!videoFolder.exists()) {
            videoFolder.mkdirs()
        }
    }

    private fun initSticker(){
        // Starts unlocked and constrained; btnLock later toggles the lock.
        this.mBinding.stickerView.setBackgroundColor(Color.WHITE)
        this.mBinding.stickerView.setLocked(false)
        this.mBinding.stickerView.setConstrained(true)
        this.mBinding.stickerView.setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                Log.d("TAGTAGTAGGGG", "onStickerAdded")
            }

            override fun onStickerClicked(sticker: Sticker) {
                // Only text stickers react to a click, turning red and being swapped back in so
                // the view redraws them.
                if (sticker is TextSticker) {
                    sticker.setTextColor(Color.RED)
                    mBinding.stickerView.replace(sticker)
                    mBinding.stickerView.invalidate()
                }
                Log.d("TAGTAGTAGGGG", "onStickerClicked")
            }

            override fun onStickerDeleted(sticker: Sticker) {
                Log.d("TAGTAGTAGGGG", "onStickerClicked")
            }

            override fun onStickerDragFinished(sticker: Sticker) {
                Log.d("TAGTAGTAGGGG", "onStickerClicked")

            }

            override fun onStickerTouchedDown(sticker: Sticker) {
                Log.d("TAGTAGTAGGGG", "onStickerClicked")

            }

            override fun onStickerZoomFinished(sticker: Sticker) {
                Log.d("TAGTAGTAGGGG", "onStickerClicked")

            }

            override fun onStickerFlipped(sticker: Sticker) {
                Log.d("TAGTAGTAGGGG", "onStickerClicked")

            }

            override fun onStickerDoubleTapped(sticker: Sticker) {
                Log.d("TAGTAGTAGGGG", "onStickerClicked")
            }
        })
        // The image sticker is added only when the bitmap decoded.
        mBitmapImage?.let { addStickerEdit(it) }
    }

    private fun initTrackingFromCheckStart(){
        // Template starts show the transparency hint instead of the slider and text field; camera
        // and gallery starts hide the whole panel.
        when(idCheckStartFromItemList){
            0->{
                logEventsScreen("event_screen_sketch", "SCREEN_SKETCH_FROM_TEMPLATE")
                mBinding.layoutTransparent.visibleView()
                mBinding.seekbarTransparent.goneView()
                mBinding.edtTransparent.goneView()
                mBinding.txtClickTrans.visibleView()
            }
            1->{
                logEventsScreen("event_screen_sketch", "SCREEN_SKETCH_FROM_CAMERA")
                mBinding.layoutTransparent.goneView()
                mBinding.txtClickTrans.goneView()
            }
            else ->{
                logEventsScreen("event_screen_sketch", "SCREEN_SKETCH_FROM_GALLERY")
                mBinding.layoutTransparent.goneView()
                mBinding.txtClickTrans.goneView()
            }
        }
    }

    /**
     * Does nothing after the first run; on later runs onResume starts the camera instead.
     */
    private fun checkFirstToStartCamera() {
        if (isFirstTime) {
            if (idCheckStartFromItemList == 0) {
                // From a template the camera waits until the help fragment's button is pressed;
                // other sources start at once below.
                fragmentHelp.replaceFragment(this, R.id.frameFragmentHelp)
                fragmentHelp.onClickHelpFragment(object : HelpFragment.ClickBackOrStartHelpFragment {
                    override fun onClickButton() {
                        isFirstTime = false
                        mBinding.stickerView.visibleView()
                        // The flag is stored before the camera starts, so even an interrupted
                        // start is not treated as a first run again.
                        SharePreferUtils.putBoolean("KEY_FIRST_TIME", false)
                        // The spinner is closed by startCamera on success or failure, or by the
                        // permission callback on denial.
                        dialogLoading?.show()
                        if (PermissionUtils.hasCamera(this@EditImageSketchActivity)) {
                            startCamera()
                        } else {
                            activityResultLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }

                })
            } else {
                // Same steps as the help button, without showing the help fragment.
                isFirstTime = false
                dialogLoading?.show()
                mBinding.stickerView.visibleView()
                SharePreferUtils.putBoolean("KEY_FIRST_TIME", false)
                if (PermissionUtils.hasCamera(this)) {
                    startCamera()
                } else {
                    activityResultLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }
    }


    override fun onClickViews() {
        super.onClickViews()
        mBinding.btnFlip.onClick {
            logEvents("CLICK_FLIP_SKETCH")
            logEventsScreen("event_screen_sketch", "CLICK_FLIP_SKETCH")
            if (!isFlip) {
                isFlip = true
                // Both branches flip horizontally because each call mirrors the current sticker
                // again: two taps restore the original orientation.
                mBinding.stickerView.flipCurrentSticker(StickerView.FLIP_HORIZONTALLY)
                mBinding.btnFlip.setBackgroundResource(R.drawable.bgr_ic_edit_on)

            } else {
                isFlip = false
                mBinding.stickerView.flipCurrentSticker(StickerView.FLIP_HORIZONTALLY)
                mBinding.btnFlip.setBackgroundResource(R.drawable.bgr_ic_edit_off)
            }
        }

        mBinding.btnRecord.onClick {
            logEvents("CLICK_RECORD_SKETCH")
            logEventsScreen("event_screen_sketch", "CLICK_RECORD_SKETCH")
            // captureVideo runs before the flag changes. It stops a running recording, or else
            // starts one or asks for a permission; isRecord flips either way, and the permission
            // callbacks set it back to off.
            captureVideo()
            if (!isRecord) {
                isRecord = true
                mBinding.btnRecord.setBackgroundResource(R.drawable.bgr_ic_edit_on)
            } else {
                isRecord = false
                mBinding.btnRecord.setBackgroundResource(R.drawable.bgr_ic_edit_off)
            }
        }
        mBinding.btnLock.onClick {
            logEvents("CLICK_LOCK_SKETCH")
            logEventsScreen("event_screen_sketch", "CLICK_LOCK_SKETCH")
            if (!isLock) {
                isLock = true
                mBinding.btnLock.setBackgroundResource(R.drawable.bgr_ic_edit_on)
                // A locked view stops the sticker from being moved while tracing.
                mBinding.stickerView.setLocked(true)
            } else {
                isLock = false
                mBinding.btnLock.setBackgroundResource(R.drawable.bgr_ic_edit_off)
                mBinding.stickerView.setLocked(false)
            }
        }

        mBinding.btnHide.onClick {
            logEvents("CLICK_HIDE_SKETCH")
            logEventsScreen("event_screen_sketch", "CLICK_HIDE_SKETCH")
            // Toggles the visibility of the edit panel together with its button background.
            if (!isTransparent) {
                isTransparent = true
                mBinding.btnHide.setBackgroundResource(R.drawable.bgr_ic_edit_on)
                mBinding.layoutEdit.visibleView()

            } else {
                isTransparent = false
                mBinding.btnHide.setBackgroundResource(R.drawable.bgr_ic_edit_off)
                mBinding.layoutEdit.goneView()
            }
        }


        mBinding.icTransparent.onClick {
            // Switches between the white-removed image built by createPng and the untouched
            // bitmap; the button is disabled in solid and threshold modes.
            if(!isTransOrigin){
                isTransOrigin = true
                createPng()
            }else{
                isTransOrigin = false
                mBitmapImage?.let { bitmap -> loadStickerEdit(bitmap) }
            }

        }
        mBinding.btnVip.onClick {
            val intent = Intent(this@EditImageSketchActivity, IAPActivity::class.java)
            startActivity(intent)
        }
        mBinding.btnComplete.onClick {
            val dialogComplete = CompleteDialog(this@EditImageSketchActivity) {
                finish()
            }
            dialogComplete.show()
        }

        mBinding.btnOriginal.onClick {
            logEvents("CLICK_ORIGIN_SKETCH")
            logEventsScreen("event_screen_sketch", "CLICK_ORIGIN_SKETCH")
            // Restores the panel for the start source; gallery starts leave it unchanged.
            when(idCheckStartFromItemList){
                0-> {
                    mBinding.layoutTransparent.visibleView()
                    mBinding.seekbarTransparent.goneView()
                    mBinding.edtTransparent.goneView()
                    mBinding.txtClickTrans.visibleView()
                }
                1->{
                    mBinding.layoutTransparent.goneView()
                }
            }
            // Re-enabled here because the solid and threshold modes disable it.
            mBinding.icTransparent.isEnabled = true
            setAllBackgroundUnClick()
            isOptionEdit = 0
            mBinding.btnOriginal.setBackgroundResource(R.drawable.bgr_btn_choose_edit_button)
            isTransOrigin = false
            // The spinner is shown only with a bitmap, since loadStickerEdit is what closes it;
            // without a bitmap no load happens and nothing would close it.
            if (mBitmapImage != null) dialogLoading?.showDialog()
           mBitmapImage?.let { bitmap -> loadStickerEdit(bitmap) }
        }

        mBinding.btnSolid.onClick {
            logEvents("CLICK_SOLID_SKETCH")
            logEventsScreen("event_screen_sketch", "CLICK_SOLID_SKETCH")
            setAllBackgroundUnClick()
            isOptionEdit = 1
            // The max is set before the progress because SeekBar clamps progress to its max.
            // Coming from threshold mode at 200, the bar is clamped to 100 and then set to 50.
            mBinding.seekbarTransparent.max = 100
            mBinding.layoutTransparent.visibleView()
            mBinding.txtClickTrans.goneView()
            mBinding.seekbarTransparent.visibleView()
            mBinding.edtTransparent.visibleView()
            mBinding.icTransparent.isEnabled = false
            mBinding.btnSolid.setBackgroundResource(R.drawable.bgr_btn_choose_edit_button)
            if (mBitmapImage != null) dialogLoading?.showDialog()
            // 8.0 is 50/10 + 3.0, the same mapping the slider uses, matching the progress of 50
            // set next. Setting progress in code fires onProgressChanged, which updates
            // progressEffect, but not onStopTrackingTouch, so the filter does not run twice.
            solid(8.0)
            mBinding.seekbarTransparent.progress = 50
            }

        mBinding.btnThreshold.onClick {
            logEvents("CLICK_THRESHOLD_SKETCH")
            logEventsScreen("event_screen_sketch", "CLICK_THRESHOLD_SKETCH")
            setAllBackgroundUnClick()
            mBinding.seekbarTransparent.max = 254
            isOptionEdit = 2
            mBinding.icTransparent.isEnabled = false
            mBinding.layoutTransparent.visibleView()
            mBinding.txtClickTrans.goneView()
            mBinding.seekbarTransparent.visibleView()
            mBinding.edtTransparent.visibleView()
            mBinding.btnThreshold.setBackgroundResource(R.drawable.bgr_btn_choose_edit_button)
            if (mBitmapImage != null) dialogLoading?.showDialog()
            // 50.0 matches the slider position of 50 set below, since threshold mode passes the
            // slider value through unchanged.
            threshold(50.0)
            mBinding.seekbarTransparent.progress = 50
        }

        mBinding.seekbarOpacity.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                progressOpacity = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                logEvents("drag_seekbar_opacity_sketch")
                mBinding.edtOpacity.setText(progressOpacity.toString())
                // The alpha is applied once when the finger lifts; the value ranges 0 to 254 from
                // the seek bar, with 254 set at start.
                sticker?.setAlpha(progressOpacity)
                mBinding.stickerView.invalidate()
            }
        })


        mBinding.seekbarTransparent.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                progressEffect = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mBinding.edtTransparent.setText(progressEffect.toString())
                logEvents("drag_seekbar_edit_edge_sketch")
                // Mode 0 has no parameter, so a release there only updates the text.
                when (isOptionEdit) {
                    0 -> {

                    }

                    1 -> {
                        // Maps 0–100 to 3.0–13.0; for example, 70 gives 10.0, used as both the
                        // Canny high threshold and the side of the dilation kernel.
                        solid(progressEffect.toDouble() / 10 + 3.0)


                    }

                    2 -> {
                        // Threshold mode uses the 0–254 slider value directly as the binary
                        // cut-off.
                        threshold(progressEffect.toDouble())
                    }
                }
            }
        })
        mBinding.btnBack.onClick {
            // The screen closes only inside the interstitial callback, so back waits for the ad
            // flow to finish.
            InterInAppMAX.getInstance().showInterstitial(this@EditImageSketchActivity){
                logEvents("CLICK_BACK_SKETCH")
                logEventsScreen("event_screen_sketch", "CLICK_BACK_SKETCH")
                finish()
            }
        }

        mBinding.edtOpacity.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(
                v: TextView,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the Done action is consumed; other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val input = (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    input.hideSoftInputFromWindow(mBinding.edtOpacity.windowToken, 0)
                    if (mBinding.edtOpacity.text.toString() != "") {
                        // Values of 254 and above are clamped to 254; lower values go straight to
                        // the slider and the sticker alpha.
                        if (mBinding.edtOpacity.text.toString().toInt() >= 254) {
                            mBinding.seekbarOpacity.progress = 254
                            sticker?.setAlpha(254)
                        } else {
                            mBinding.seekbarOpacity.progress = mBinding.edtOpacity.text.toString().toInt()
                            sticker?.setAlpha(mBinding.edtOpacity.text.toString().toInt())
                        }

                        mBinding.stickerView.invalidate()
                    } else {
                        // An empty field is reset to 0 without changing the alpha.
                        mBinding.edtOpacity.setText("0")
                    }
                    return true
                }
                return false
            }
        })
        mBinding.edtTransparent.setOnEditorActionListener(object :
            OnEditorActionListener {
            override fun onEditorAction(
                v: TextView,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val input = (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    input.hideSoftInputFromWindow(mBinding.edtTransparent.windowToken, 0)
                    if (mBinding.edtTransparent.text.toString() != "") {
                        // Mode 0 has nothing to clamp, and the re-run below also skips it.
                        when (isOptionEdit) {
                            0 -> {
                            }

                            1 -> {
                                // Solid mode clamps to 0–100; for example, 150 becomes 100 in both
                                // the field and the slider.
                                if (mBinding.edtTransparent.text.toString().toInt() >= 100) {
                                    mBinding.edtTransparent.setText("100")
                                    mBinding.seekbarTransparent.progress = 100
                                } else if (mBinding.edtTransparent.text.toString().toInt() <= 0) {
                                    mBinding.edtTransparent.setText("0")
                                    mBinding.seekbarTransparent.progress = 0
                                } else {
                                    // Setting progress fires onProgressChanged at once, so
                                    // progressEffect already holds this value when the filter
                                    // reruns below.
                                    mBinding.seekbarTransparent.progress =
                                        mBinding.edtTransparent.text.toString().toInt()
                                }
                            }

                            2 -> {
                                // Threshold mode clamps to the slider's 0–254 range.
                                if (mBinding.edtTransparent.text.toString().toInt() >= 254) {
                                    mBinding.edtTransparent.setText("254")
                                    mBinding.seekbarTransparent.progress = 254
                                } else if (mBinding.edtTransparent.text.toString().toInt() <= 0) {
                                    mBinding.edtTransparent.setText("0")
                                    mBinding.seekbarTransparent.progress = 0
                                } else {
                                    mBinding.seekbarTransparent.progress =
                                        mBinding.edtTransparent.text.toString().toInt()
                                }
                            }
                        }
                        // The typed value reruns the filter as a seek bar release does.
                        when (isOptionEdit) {
                            1 -> solid(progressEffect.toDouble() / 10 + 3.0)
                            2 -> threshold(progressEffect.toDouble())
                        }
                        mBinding.stickerView.invalidate()
                    } else {
                        // An empty field is reset to 0 without rerunning any filter.
                        mBinding.edtTransparent.setText("0")
                    }
                    return true
                }
                return false
            }
        })
    }

    private fun setAllBackgroundUnClick(){
        // Greys out all three mode buttons so the caller can highlight only the chosen one.
        mBinding.btnOriginal.setBackgroundResource(R.drawable.bgr_gray_edit_button)
        mBinding.btnSolid.setBackgroundResource(R.drawable.bgr_gray_edit_button)
        mBinding.btnThreshold.setBackgroundResource(R.drawable.bgr_gray_edit_button)
    }

    private fun startCamera() {
        // The provider arrives as a future; the listener runs on the main executor, so it can
        // touch views and bind to this lifecycle.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(mBinding.previewView.surfaceProvider)
                }
                // Asks the recorder for a target encoding bit rate of 6,000,000 bits per second.
                val recorder = Recorder.Builder().setTargetVideoEncodingBitRate(6000000).build()
                videoCapture = VideoCapture.withOutput(recorder)
                // Unbinding first means a repeat call from onResume replaces the earlier use cases
                // instead of adding a second set.
                cameraProvider.unbindAll()
                val camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraFacing,
                    preview,
                    videoCapture
                )
                // The spinner shown before the start closes here on success and in the catch on
                // failure.
                dialogLoading?.dismissDialog()
                // A finger down on the preview asks CameraX to focus and meter at that spot;
                // returning true consumes every touch on the preview.
                mBinding.previewView.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        val factory: MeteringPointFactory =
                            mBinding.previewView.meteringPointFactory
                        val point = factory.createPoint(event.x, event.y)
                        val action = FocusMeteringAction.Builder(point).build()
                        camera.cameraControl.startFocusAndMetering(action)
                    }
                    return@setOnTouchListener true
                }

                // The flash button is rebound on each start so it always controls the most
                // recently bound camera.
                mBinding.btnFlash.onClick { toggleFlash(camera) }

            } catch (e: Exception) {
                // Any failure to get or bind the camera leaves the preview empty and only closes
                // the spinner.
                e.printStackTrace()
                dialogLoading?.dismissDialog()
            }

        }, ContextCompat.getMainExecutor(this))
    }


    @SuppressLint("MissingPermission")
    private fun captureVideo() {
        // A tap during a recording only stops and clears it.
        if (recording != null) {
            // Stopping finalizes the file; the Finalize event then stops the timer and hides the
            // time label.
            recording!!.stop()
            recording = null
            return
        }
        // Audio is checked first, then video access; a missing permission leads to a request
        // instead of a recording, and the user taps again after granting it.
        if (PermissionUtils.hasRecordAudio(this)) {
            if (PermissionUtils.hasReadVideo(this)) {
                initVideoRecording(this)
            } else {
                PermissionUtils.requestStorage(
                    this,
                    "Turn on video permissions to use this feature"
                )
            }
        }else {
            PermissionUtils.requestRecordAudio(
                this,
                "Turn on audio permissions to use this feature"
            )
        }
    }

    private fun initVideoRecording(act: Activity) {
        // Called only when no recording exists, so the else branch below is not reached from
        // captureVideo.
        if (recording == null) {
            // The display name is "Video_" followed by the current local time as year, month and
            // day, an underscore, then hour, minute and second.
            val name =
                "Video_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                    System.currentTimeMillis()
                )
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, name)
            contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            contentValues.put(
                Images.Media.RELATIVE_PATH,
                "Movies/SketchDraw/RecordVideo"
            )
            val mediaStoreOutputOptions = MediaStoreOutputOptions.Builder(
                act.contentResolver,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            )
                .setContentValues(contentValues)
                .build()
            // Returns without a message when audio is not granted, because withAudioEnabled needs
            // RECORD_AUDIO.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // videoCapture stays null until startCamera has bound the camera, so recording before
            // that only shows the error toast.
            if (videoCapture != null) {
                recording =
                    videoCapture!!.output
                        .prepareRecording(act, mediaStoreOutputOptions)
                        .withAudioEnabled()
                        .start(
                            ContextCompat.getMainExecutor(act),
                            Consumer { videoRecordEvent: VideoRecordEvent ->
                                if (videoRecordEvent is VideoRecordEvent.Start) {
                                    // Start events re-enable the record button.
                                    mBinding.btnRecord.isEnabled = true
                                } else if (videoRecordEvent is VideoRecordEvent.Finalize) {
                                    // A successful finalize shows the saved URI and leaves
                                    // recording set; captureVideo clears it when it stops the
                                    // recording.
                                    if (!videoRecordEvent.hasError()) {
                                        val message =
                                            "Video capture succeeded: " + videoRecordEvent.outputResults.outputUri
                                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                                    } else {
                                        // A failed finalize clears the recording and resets the
                                        // button, so the next tap starts a fresh attempt instead
                                        // of a stop.
                                        recording?.close()
                                        recording = null
                                        isRecord = false
                                        mBinding.btnRecord.setBackgroundResource(
                                            R.drawable.bgr_ic_edit_off
                                        )
                                    }
                                    // The timer stops and the label hides on every finalize,
                                    // whether it succeeded or failed.
                                    timer.stop()
                                    mBinding.txtTimeRecord.goneView()
                                }
                            })
                // The timer and label start as soon as start() returns, not when the Start event
                // arrives.
                timer.start()
                mBinding.txtTimeRecord.visibleView()
            } else {
                showToastByString("Prepare Recording Error")
            }
        } else {
            showToastByString("Prepare Recording Error")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions route the result to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * A denial for code 2 or 4 resets the record button, which the click had already flipped. A
     * settings dialog is shown only when a permission is permanently denied.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (requestCode == 2 || requestCode == 4) {
            isRecord = false
            mBinding.btnRecord.setBackgroundResource(R.drawable.bgr_ic_edit_off)
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            SettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * A grant only resets the record button; no recording starts until the next tap. For code 4,
     * if video access is still missing, that request follows.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            2 -> {
                isRecord = false
                mBinding.btnRecord.setBackgroundResource(R.drawable.bgr_ic_edit_off)
            }
            4 -> {
                if (PermissionUtils.hasReadVideo(this)) {
                    isRecord = false
                    mBinding.btnRecord.setBackgroundResource(R.drawable.bgr_ic_edit_off)
                } else {
                    PermissionUtils.requestStorage(
                        this,
                        "Turn on video permissions to use this feature"
                    )
                }
            }
        }
    }


    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires. The camera starts only if the grant went through; a
     * denial closes the loading dialog and is not asked again on resume.
     */
    internal val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // The grant result is ignored; the current permission state decides.
        if (PermissionUtils.hasCamera(this)) startCamera() else {
            isCameraDenied = true
            dialogLoading?.dismissDialog()
        }
    }
    /**
     * Read by startCamera; the shown code never changes it from the back camera.
     */
    private var cameraFacing = CameraSelector.DEFAULT_BACK_CAMERA

    fun toggleFlash(camera: Camera) {
        if (camera.cameraInfo.hasFlashUnit()){
            // 0 is CameraX's TorchState.OFF. A null value falls to the else branch, which turns
            // the torch off.
            if (camera.cameraInfo.torchState.value == 0){
                camera.cameraControl.enableTorch(true)
                mBinding.btnFlash.setBackgroundResource(R.drawable.bgr_ic_edit_on)
            } else {
                camera.cameraControl.enableTorch(false)
                mBinding.btnFlash.setBackgroundResource(R.drawable.bgr_ic_edit_off)
            }
        }else{
            // Devices without a flash unit get a toast instead of a torch change.
            runOnUiThread {
                Toast.makeText(this, "Flash is not available currently", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onTimeTick(duration: String, count: Long) {
        mBinding.txtTimeRecord.text = duration
        // The colour is reapplied on every tick.
        mBinding.txtTimeRecord.setTextColor(Color.parseColor("#FFFF0000"))
    }

    internal fun loadStickerEdit(image: Bitmap?){
        // A null image keeps the previous drawable, so the new sticker repeats the last picture.
        image?.let { drawable = BitmapDrawable(resources, it) }
        val sticker = DrawableSticker(drawable)
        // replace swaps out the current sticker instead of adding one, so each filter result takes
        // the old one's place, unlike addStickerEdit.
        mBinding.stickerView.replace(sticker)
        // Closes the spinner that the mode buttons show before a filter runs.
        dialogLoading?.dismissDialog()
        this.sticker = sticker
    }

    private fun addStickerEdit(image: Bitmap?){
        // Clears the view first, so after this call the image sticker is the only sticker on it;
        // initSticker is the only caller.
        mBinding.stickerView.removeAllStickers()
        image?.let {drawable = BitmapDrawable(resources, it)}
        val sticker = DrawableSticker(drawable)
        mBinding.stickerView.addSticker(sticker)
        this.sticker = sticker
        Log.e("TAGK", "addStickerEdit: ", )
    }


    private fun threshold(threshold: Double){
        // Runs off the main thread inside lifecycleScope, so the work is cancelled if the activity
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO){
            mBitmapImage?.let {
                val source = Mat()
                Utils.bitmapToMat(it, source)
                // destination is the same Mat as source, so every step below works in place, and
                // releasing source frees it.
                val destination = source
                // The binary cut is applied to each channel separately, alpha included. At 50, an
                // RGBA pixel (120,40,200,255) becomes (255,0,255,255).
                Imgproc.threshold(source, destination, threshold, 255.0, Imgproc.THRESH_BINARY)
                // Gray then mixes those 0 and 255 channels into mid tones. In that example the
                // weighted sum of 255, 0 and 255 gives about 105, which becomes (105,105,105,255)
                // and is then turned black below.
                Imgproc.cvtColor(destination, destination, Imgproc.COLOR_BGRA2GRAY)
                Imgproc.cvtColor(destination, destination, Imgproc.COLOR_GRAY2RGBA)
                // Pure white goes transparent, and every other opaque pixel becomes solid black,
                // leaving a two-tone stencil.
                convertToTransparent(destination)
                setAllColorsToBlackExceptTransparent(destination)
                val output = Bitmap.createBitmap(
                    destination.cols(),
                    destination.rows(),
                    Bitmap.Config.ARGB_8888
                )
                Utils.matToBitmap(destination, output)
                source.release()
                // The sticker is changed on the main thread because it touches views.
                withContext(Dispatchers.Main){
                    loadStickerEdit(output)
                }
            }
        }
    }

    private fun solid(threshold: Double){
        lifecycleScope.launch(Dispatchers.IO){
            mBitmapImage?.let {
                // bitmapToMat reallocates this Mat as four-channel RGBA, so the single-channel
                // type given here does not last.
                val mat = Mat(it.height,it.width, CvType.CV_8UC1)
                Utils.bitmapToMat(it, mat)
                Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2GRAY)
                Imgproc.GaussianBlur(mat, mat, Size(5.0, 5.0), 1.5, 1.5)
                // Canny marks edges white on black, with 22.5 as the low threshold and the slider
                // value as the high one, so higher settings keep fewer edges.
                Imgproc.Canny(mat,mat,22.5,threshold)
                // Inverting gives black edges on a white ground.
                Core.bitwise_not(mat,mat)
                Imgproc.cvtColor(mat, mat, Imgproc.COLOR_GRAY2RGBA)
                // After this step each RGB channel is 0 or 255 with alpha 255.
                Imgproc.threshold(mat, mat, 40.0, 255.0, Imgproc.THRESH_BINARY)
                // White turns transparent, leaving only (0,0,0,255) strokes and (0,0,0,0)
                // background.
                convertToTransparent(mat)
                val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(threshold, threshold))
                // Dilation takes the per-channel maximum over the kernel, so alpha 255 spreads and
                // the black strokes thicken. At 8.0 the rectangular kernel is 8 by 8.
                Imgproc.dilate(mat,mat,kernel)
                val output = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(mat, output)
                mat.release()
                kernel.release()
                withContext(Dispatchers.Main){
                    loadStickerEdit(output)
                }
            }
        }
    }

    /**
     * Builds the white-removed version of the original for the transparency toggle and for each
     * template-mode resume.
     */
    private fun createPng(){
        Log.e("TAGK", "createPng: ", )
        lifecycleScope.launch(Dispatchers.IO){
            mBitmapImage?.let {
                val srcMat = Mat()
                Utils.bitmapToMat(it, srcMat)
                // Ap dung binary threshold
                Imgproc.threshold(srcMat, srcMat, 210.0, 255.0, Imgproc.THRESH_BINARY)
                // Chuyen doi mau
                Imgproc.cvtColor(srcMat, srcMat, Imgproc.COLOR_BGRA2GRAY)
                // With the 210 cut above, (230,230,230,255) becomes pure white and then
                // transparent. (200,230,230,255) becomes a pixel with one channel at 0, which
                // turns gray, stays opaque and ends up black.
                Imgproc.cvtColor(srcMat, srcMat, Imgproc.COLOR_GRAY2RGBA)
                // This repeats convertToTransparent inline: opaque pixels with all three colour
                // channels at 254 or 255 are cleared to fully transparent.
                val mask = Mat(srcMat.size(), CvType.CV_8UC4, Scalar(0.0))
                Core.inRange(
                    srcMat,
                    Scalar(254.0, 254.0, 254.0, 255.0),
                    Scalar(255.0, 255.0, 255.0, 255.0),
                    mask
                )
                srcMat.setTo(Scalar(0.0, 0.0, 0.0, 0.0), mask)
                // Every remaining opaque pixel becomes black, so the result is a
                // black-on-transparent stencil.
                setAllColorsToBlackExceptTransparent(srcMat)
                val outputBitmap =
                    Bitmap.createBitmap(srcMat.cols(), srcMat.rows(), Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(srcMat,outputBitmap)
                srcMat.release()
                mask.release()
                withContext(Dispatchers.Main){
                    loadStickerEdit(outputBitmap)
                }
            }
        }
    }


    /**
     * Works in place and returns the same Mat. Only opaque near-white pixels match:
     * (255,254,255,255) becomes (0,0,0,0), while (253,255,255,255) and any pixel with alpha below
     * 255 stay unchanged.
     */
    private fun convertToTransparent(inputImage: Mat): Mat {
        val mask = Mat(inputImage.size(), CvType.CV_8UC4, Scalar(0.0))
        Core.inRange(
            inputImage,
            Scalar(254.0, 254.0, 254.0, 255.0),
            Scalar(255.0, 255.0, 255.0, 255.0),
            mask
        )
        inputImage.setTo(Scalar(0.0, 0.0, 0.0, 0.0), mask)
        mask.release()
        return inputImage
    }


    /**
     * Works in place. Opaque pixels whose three colour channels are all at most 254 become
     * (0,0,0,255). A pixel with any channel at 255, such as (255,0,0,255), and every pixel with
     * alpha below 255 are left as they are.
     */
    private fun setAllColorsToBlackExceptTransparent(rgbaImage: Mat): Mat {
        val mask = Mat(rgbaImage.size(), CvType.CV_8UC4, Scalar(0.0))
        Core.inRange(
            rgbaImage,
            Scalar(0.0, 0.0, 0.0, 255.0),
            Scalar(254.0, 254.0, 254.0, 255.0),
            mask
        )
        rgbaImage.setTo(Scalar(0.0, 0.0, 0.0, 255.0), mask)
        mask.release()
        return rgbaImage
    }

    private fun initAds(){
      // Places the banner in lnBanner.
      BannerMAX.getInstance().showBanner(this,mBinding.lnBanner)
    }


    private fun tutorialClickTransparentOrigin(){
        // The previous animator is cancelled first because each template-mode resume calls this,
        // and the animations run forever.
        tutorialAnimator?.cancel()
        val translateXAmount = resources.getDimensionPixelSize(R.dimen.translate_x_amount)
        // The hint slides from the dimension offset to 0 and back, one second each way, with no
        // end.
        val animator = ValueAnimator.ofFloat(translateXAmount.toFloat(), 0f)
        animator.duration = 1000
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener { animation ->
            val translationX = animation.animatedValue as Float
            mBinding.txtClickTrans.translationX = translationX
        }
        animator.start()
        tutorialAnimator = animator
    }

    override fun onResume() {
        super.onResume()
        // After the first run the camera restarts on every resume; a refused permission is not
        // asked for again during this instance.
        if (!isFirstTime) {
            mBinding.stickerView.visibleView()
            if (PermissionUtils.hasCamera(this)) {
                dialogLoading?.show()
                startCamera()
            } else if (!isCameraDenied) {
                activityResultLauncher.launch(Manifest.permission.CAMERA)
            }
        }
        // Template starts reset the sticker on each resume to the white-removed image and restart
        // the hint animation.
        if (idCheckStartFromItemList == 0){
            Log.e("TAGK", "onResume: ", )
            tutorialClickTransparentOrigin()
            isTransOrigin = true
            mBinding.stickerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so createPng runs once after the next
                    // layout pass instead of after every layout.
                    mBinding.stickerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    createPng()
                }
            })
        }
    }


    override fun onStop() {
        super.onStop()
        // Stores timeTryCountDown and cancels countDownTimer.
        SharePreferUtils.putInt("KEY_TIME_TRY_COUNT_DOWN",timeTryCountDown)
        countDownTimer?.cancel()
    }


    override fun onDestroy() {
        // The infinite hint animator and any running recording are stopped before super, while the
        // views and the recording still exist.
        tutorialAnimator?.cancel()
        service?.shutdown()
        dialogLoading?.dismiss()
        recording?.stop()
        recording?.close()
        recording = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back follows the same path as btnBack: the screen closes only in the interstitial
        // callback.
        InterInAppMAX.getInstance().showInterstitial(this){
            logEvents("CLICK_BACK_SKETCH")
            logEventsScreen("event_screen_sketch", "CLICK_BACK_SKETCH")
            finish()
        }
    }

    override fun getLayoutActivity(): Int {
        return R.layout.activity_edit_image_sketch
    }
}
