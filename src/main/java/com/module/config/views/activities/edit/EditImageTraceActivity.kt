/*
 * Shows one stored picture as a movable, scalable sticker on a white canvas and turns it into
 * tracing line art with OpenCV. The picture is decoded once into mBitmapImage and is never
 * changed. Each effect (solid edges, threshold, or white-to-transparent PNG) builds a new Mat from
 * it on the IO dispatcher, then hands the finished bitmap to an apply class on the main thread.
 * isOptionEdit records the active mode, and the effect seek bar and text field use it to decide
 * which effect to re-run. The init steps in initViews must run in their set order, because later
 * steps read fields and views that earlier steps prepare.
 */
package com.module.config.views.activities.edit

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener

import androidx.lifecycle.lifecycleScope

import com.module.config.R
import com.module.config.colorpicker.ColorPickerPopups
import com.module.config.databinding.ActivityEditImageTraceBinding
import com.module.config.stickers.DrawableSticker
import com.module.config.stickers.Sticker
import com.module.config.stickers.StickerView
import com.module.config.stickers.TextSticker
import com.module.config.utils.BitmapConverter
import com.module.config.utils.SharePreferUtils
import com.module.config.views.activities.iap.IAPActivity
import com.module.config.views.bases.BaseActivity
import com.module.config.views.bases.ext.goneView
import com.module.config.views.bases.ext.invisibleView
import com.module.config.views.bases.ext.onClick
import com.module.config.views.bases.ext.replaceFragment
import com.module.config.views.bases.ext.visibleView
import com.module.config.views.dialogs.CompleteDialog
import com.module.config.views.dialogs.LoadingDialogs
import com.module.config.views.fragments.HelpFragment
import com.module.config.views.fragments.camera.CameraFragment
import com.module.max_configs.network.max.BannerMAX
import com.module.max_configs.network.max.InterInAppMAX
import com.module.max_configs.query.FirebaseQuery
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.dialogs.SettingsDialog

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
 * Also receives EasyPermissions results, so a granted request can open the camera fragment over
 * the help frame.
 */
class EditImageTraceActivity : BaseActivity<ActivityEditImageTraceBinding>(), EasyPermissions.PermissionCallbacks {
    /**
     * The drawable behind the current sticker; addStickerEdit reuses it when called without an
     * image.
     */
    private var drawable: Drawable? = null
    /**
     * Shared by both color buttons, so pressing one flips the on/off background that the other one
     * last set.
     */
    private var isColor = false
    private var isFlip = false
    private var isLock = false
    /**
     * Mirrors seekbarTransparent on every progress change, including programmatic ones, and feeds
     * solid or threshold when a drag ends or a value is typed.
     */
    private var progressEffect = 0
    /**
     * Mirrors seekbarOpacity; it reaches the sticker's alpha only when a drag ends.
     */
    private var progressOpacity = 0
    /**
     * 0 = original image, 1 = solid edge lines, 2 = threshold; it picks the effect that the seek
     * bar and text field re-run.
     */
    private var isOptionEdit = 0
    /**
     * Read from KEY_CHECK_START: 0 shows the transparency hint and help screen, 1 hides the
     * transparency row, and any other value is handled like 1 in initTracking.
     */
    private var idCheckStartFromItemList = 0
    var dialogLoading: LoadingDialogs? = null
    /**
     * The sticker whose alpha the opacity controls change; loadStickerEdit and addStickerEdit
     * replace it.
     */
    private var sticker: DrawableSticker? = null
    /**
     * The line color channels are kept as 0..255 doubles, unpacked from the picked ARGB int before
     * changeColorLineImage runs.
     */
    var colorRed = 0.0
    var colorGreen = 0.0
    var colorBlue = 0.0
    var colorAlpha = 255.0
    /**
     * Line recoloring runs only when this is non-null; nothing in this class assigns it.
     */
    var imageMatEdit: Bitmap? = null
    /**
     * True while layoutEdit is shown; btnHide toggles it.
     */
    private var isTransparent = true
    /**
     * The decoded source picture. Every effect reads it afresh, so changing the slider never
     * compounds earlier results.
     */
    private var mBitmapImage: Bitmap? = null
    private val fragmentHelp = HelpFragment()
    /**
     * Loaded from KEY_FIRST_TIME_2, which is set to false once the sticker view has been revealed.
     */
    private var isFirstTime = true
    private var countDownTimer: CountDownTimer? = null
    /**
     * True after icTransparent has produced the PNG version; the next press reloads the source,
     * and btnOriginal resets it.
     */
    private var isTransOrigin = false
    /**
     * Kept so onDestroy can stop the infinitely repeating hint animation.
     */
    private var tutorialAnimator: ValueAnimator? = null
    private val requestCode = 110
    private val mConverterImg = BitmapConverter()
    /**
     * Written to preferences in onStop; this class never changes it from 0.
     */
    private var timeTryCountDown = 0

    /**
     * The order matters. initFeatures hides the sticker view and creates the loading dialog.
     * initSharePrefer must come before initTracking and initCheckFirstTime, which branch on the
     * values it loads. initData must decode the bitmap before initStickerView adds it as a
     * sticker.
     */
    override fun initViews() {
        super.initViews()
        initAds()
        initFeatures()
        initSharePrefer()
        initTracking()
        initData()
        initCheckFirstTime()
        initStickerView()
    }

    /**
     * Reveals the sticker view that initFeatures hid. On a first visit with start mode 0, the view
     * stays hidden until the help fragment's button is pressed. Only then is the first-time flag
     * cleared, so the help shows again until that button is used.
     */
    private fun initCheckFirstTime() {
        if (isFirstTime) {
            if (idCheckStartFromItemList == 0) {
                fragmentHelp.replaceFragment(this@EditImageTraceActivity, R.id.frameFragmentHelp)
                fragmentHelp.onClickHelpFragment(object : HelpFragment.ClickBackOrStartHelpFragment {
                    override fun onClickButton() {
                        mBinding.stickerView.visibleView()
                        SharePreferUtils.putBoolean("KEY_FIRST_TIME_2", false)
                    }
                })
            } else {
                mBinding.stickerView.visibleView()
                SharePreferUtils.putBoolean("KEY_FIRST_TIME_2", false)
            }
        } else {
            mBinding.stickerView.visibleView()
        }
    }

    /**
     * Runs before initStickerView, which adds a sticker only if this produced a bitmap.
     */
    private fun initData() {
        try {
            // On a decode failure mBitmapImage stays null. No sticker is added, and solid,
            // threshold and createPng then do nothing and show no loading dialog.
            mBitmapImage = mConverterImg.decodeBase64(SharePreferUtils.getString("profileImg", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the entry screen and sets up the transparency row. Only mode 0 shows the row, with the
     * seek bar and value field hidden and the animated tap hint shown.
     */
    private fun initTracking() {
        when (idCheckStartFromItemList) {
            1 -> {
                logEventsScreen("event_screen_trace", "SCREEN_TRACE_FROM_CAMERA")

                mBinding.layoutTransparent.goneView()
                mBinding.txtClickTrans.goneView()
            }
            0 -> {
                logEventsScreen("event_screen_trace", "SCREEN_TRACE_FROM_TEMPLATE")

                mBinding.layoutTransparent.visibleView()
                mBinding.seekbarTransparent.goneView()
                mBinding.edtTransparent.goneView()
                mBinding.txtClickTrans.visibleView()
                tutorialClickTransparentOrigin()
            }
            else -> {
                logEventsScreen("event_screen_trace", "SCREEN_TRACE_FROM_GALLERY")

                mBinding.layoutTransparent.goneView()
                mBinding.txtClickTrans.goneView()
            }
        }
    }

    /**
     * Shows the VIP button according to FirebaseQuery.getIAP.
     */
    private fun initFeatures() {
        if (FirebaseQuery.getIAP(this)) {
            mBinding.btnVip.visibleView()
        } else {
            mBinding.btnVip.goneView()
        }
        // Initialize OpenCV
        if (!OpenCVLoader.initDebug()) {
            // If OpenCV fails to load, the loading dialog is never created and the sticker view is
            // never hidden. The later dialogLoading?.showDialog calls then do nothing.
            return
        }
        mBinding.icTransparent.isEnabled = true
        dialogLoading = LoadingDialogs(this)

        // Hidden so initCheckFirstTime can decide when the picture first appears.
        mBinding.stickerView.invisibleView()
    }

    /**
     * Sets the opacity bar near its top value, fills the white background and keeps stickers
     * inside the view bounds (isConstrained). It then adds the decoded picture as the first
     * sticker.
     */
    private fun initStickerView() {
        mBinding.seekbarOpacity.progress = 254
        mBinding.stickerView.setBackgroundColor(Color.WHITE)
        mBinding.stickerView.isLocked = false
        mBinding.stickerView.isConstrained = true
        mBinding.stickerView.setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                Log.d("TAGTAGTAGGGG", "onStickerAdded")
            }

            // Only text stickers react to a tap: they turn red and are swapped back in so the view
            // redraws them.
            override fun onStickerClicked(sticker: Sticker) {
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
        // With no decoded bitmap, no sticker is added, and the flip and opacity controls have
        // nothing to act on.
        mBitmapImage?.let { addStickerEdit(it) }
    }

    private fun initSharePrefer() {
        idCheckStartFromItemList = SharePreferUtils.getInt("KEY_CHECK_START", 0)
        isFirstTime = SharePreferUtils.getBoolean("KEY_FIRST_TIME_2", true)
    }

    override fun onClickViews() {
        super.onClickViews()

        // Both branches flip the current sticker horizontally, because a second flip restores it.
        // isFlip only tracks which button background to show.
        mBinding.btnFlip.onClick {
            logEvents("CLICK_FLIP_TRACE")
            logEventsScreen("event_screen_trace", "CLICK_FLIP_TRACE")
            if (!isFlip) {
                isFlip = true
                mBinding.stickerView.flipCurrentSticker(StickerView.FLIP_HORIZONTALLY)
                mBinding.btnFlip.setBackgroundResource(R.drawable.bgr_ic_edit_on)
            } else {
                isFlip = false
                mBinding.stickerView.flipCurrentSticker(StickerView.FLIP_HORIZONTALLY)
                mBinding.btnFlip.setBackgroundResource(R.drawable.bgr_ic_edit_off)
            }
        }

        // Locking the sticker view stops stickers from being moved or scaled until the button is
        // pressed again.
        mBinding.btnLock.onClick {
            logEvents("CLICK_LOCK_TRACE")
            logEventsScreen("event_screen_trace", "CLICK_LOCK_TRACE")
            if (!isLock) {
                isLock = true
                mBinding.btnLock.setBackgroundResource(R.drawable.bgr_ic_edit_on)
                mBinding.stickerView.isLocked = true
            } else {
                isLock = false
                mBinding.btnLock.setBackgroundResource(R.drawable.bgr_ic_edit_off)
                mBinding.stickerView.isLocked = false
            }
        }


        // The popup's pick recolors the two background views. The on/off toggle happens at once,
        // whether or not a color is picked.
        mBinding.btnColors.onClick {
            logEvents("CLICK_CHANGE_COLOR_BACKGROUND_TRACE")
            logEventsScreen("event_screen_trace", "CLICK_CHANGE_COLOR_BACKGROUND_TRACE")
            colorPickerPopupBackground()
            if (!isColor) {
                isColor = true
                mBinding.btnColors.setBackgroundResource(R.drawable.bgr_ic_edit_on)
            } else {
                isColor = false
                mBinding.btnColors.setBackgroundResource(R.drawable.bgr_ic_edit_off)
            }
        }

        // This button is visible only in solid and threshold modes. The pick is passed to
        // colorPickerPopupLine.
        mBinding.btnColorsLine.onClick {
            logEvents("CLICK_CHANGE_COLOR_LINE_TRACE")
            logEventsScreen("event_screen_trace", "CLICK_CHANGE_COLOR_LINE_TRACE")
            colorPickerPopupLine()
            if (!isColor) {
                isColor = true
                mBinding.btnColorsLine.setBackgroundResource(R.drawable.bgr_ic_edit_on)
            } else {
                isColor = false
                mBinding.btnColorsLine.setBackgroundResource(R.drawable.bgr_ic_edit_off)
            }
        }

        // Starts from isTransparent = true, so the first press hides the edit panel.
        mBinding.btnHide.onClick {
            logEvents("CLICK_HIDE_TRACE")
            logEventsScreen("event_screen_trace", "CLICK_HIDE_TRACE")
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

        // Enabled only in original mode. The first press builds the white-to-transparent PNG, and
        // the second press puts the untouched source back.
        mBinding.icTransparent.onClick {
            logEvents("CLICK_BACK_TRACE")
            logEventsScreen("event_screen_trace", "CLICK_BACK_TRACE")
            if (!isTransOrigin) {
                isTransOrigin = true
                createPng()
            } else {
                isTransOrigin = false
                mBitmapImage?.let { loadStickerEdit(it) }
            }
        }

        mBinding.btnVip.onClick {
            val intent = Intent(this@EditImageTraceActivity, IAPActivity::class.java)
            startActivity(intent)
        }

        mBinding.btnComplete.onClick {
            CompleteDialog(this@EditImageTraceActivity, DialogCompleteAction(this@EditImageTraceActivity)).show()
        }

        // Returns to the untouched source. isTransOrigin is cleared so the next icTransparent
        // press builds the PNG again, and the line color button is hidden because recoloring
        // applies to effect output only.
        mBinding.btnOriginal.onClick {
            logEvents("CLICK_ORIGIN_TRACE")
            logEventsScreen("event_screen_trace", "CLICK_ORIGIN_TRACE")
            if (idCheckStartFromItemList == 0) {
                mBinding.layoutTransparent.visibleView()
                mBinding.seekbarTransparent.goneView()
                mBinding.edtTransparent.goneView()
                mBinding.txtClickTrans.visibleView()
            } else if (idCheckStartFromItemList == 1) {
                mBinding.layoutTransparent.goneView()
            }
            mBinding.icTransparent.isEnabled = true
            mBinding.btnColorsLine.goneView()
            setAllBackgroundUnClick()
            isOptionEdit = 0
            mBinding.btnOriginal.setBackgroundResource(R.drawable.bgr_btn_choose_edit_button)
            isTransOrigin = false
            // The dialog opens only when there is a bitmap, because loadStickerEdit, which
            // dismisses it, runs only in that case.
            if (mBitmapImage != null) dialogLoading?.showDialog()
            mBitmapImage?.let { loadStickerEdit(it) }
        }

        mBinding.btnSolid.onClick {
            logEvents("CLICK_SOLID_TRACE")
            logEventsScreen("event_screen_trace", "CLICK_SOLID_TRACE")
            setAllBackgroundUnClick()
            isOptionEdit = 1
            // The max must be set before progress. 50 on a 0..100 scale maps to 3.0 + 50 / 10 =
            // 8.0, which matches the solid(8.0) call below, so the slider and image agree.
            mBinding.seekbarTransparent.max = 100
            mBinding.btnColorsLine.visibleView()
            mBinding.layoutTransparent.visibleView()
            mBinding.txtClickTrans.goneView()
            mBinding.seekbarTransparent.visibleView()
            mBinding.edtTransparent.visibleView()
            mBinding.icTransparent.isEnabled = false
            mBinding.btnSolid.setBackgroundResource(R.drawable.bgr_btn_choose_edit_button)
            if (mBitmapImage != null) dialogLoading?.showDialog()
            solid(8.0)
            mBinding.seekbarTransparent.progress = 50
        }

        // Threshold uses a 0..254 scale. The first run uses a cutoff of 50, and the bar is set to
        // 50 to match.
        mBinding.btnThreshold.onClick {
            logEvents("CLICK_THRESHOLD_TRACE")
            logEventsScreen("event_screen_trace", "CLICK_THRESHOLD_TRACE")
            setAllBackgroundUnClick()
            mBinding.seekbarTransparent.max = 254
            isOptionEdit = 2
            mBinding.btnColorsLine.visibleView()
            mBinding.layoutTransparent.visibleView()
            mBinding.txtClickTrans.goneView()
            mBinding.seekbarTransparent.visibleView()
            mBinding.edtTransparent.visibleView()
            mBinding.icTransparent.isEnabled = false
            mBinding.btnThreshold.setBackgroundResource(R.drawable.bgr_btn_choose_edit_button)
            if (mBitmapImage != null) dialogLoading?.showDialog()
            threshold(50.0)
            mBinding.seekbarTransparent.progress = 50
        }

        mBinding.seekbarOpacity.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                progressOpacity = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // The alpha is applied once, on release, and the text field is synced to it. Values
            // are 0..254 because initStickerView and the text handler cap the bar there.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                logEvents("drag_seekbar_opacity_trace")
                mBinding.edtOpacity.setText(progressOpacity.toString())
                sticker?.alpha = progressOpacity
                mBinding.stickerView.invalidate()
            }
        })

        mBinding.seekbarTransparent.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                progressEffect = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Effects run only on release, since each run converts the full bitmap on a background
            // coroutine.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                logEvents("drag_seekbar_edit_edge_trace")
                mBinding.edtTransparent.setText(progressEffect.toString())
                when (isOptionEdit) {
                    0 -> Unit
                    // Maps 0..100 to 3.0..13.0. For example, progress 25 gives solid(5.5).
                    // Original mode ignores the bar.
                    1 -> solid(3.0 + (progressEffect.toDouble() / 10))
                    else -> threshold(progressEffect.toDouble())
                }
            }
        })

        // Caps typed opacity at 254 and copies it to the bar and the sticker. An empty field is
        // reset to "0" without changing the sticker.
        mBinding.edtOpacity.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding.edtOpacity.windowToken, 0)
                if (mBinding.edtOpacity.text.toString() != "") {
                    if (mBinding.edtOpacity.text.toString().toInt() >= 254) {
                        mBinding.edtOpacity.setText("254")
                        mBinding.seekbarOpacity.progress = 254
                        sticker?.alpha = 254
                    } else {
                        mBinding.seekbarOpacity.progress = mBinding.edtOpacity.text.toString()
                            .toInt()
                        sticker?.alpha = mBinding.edtOpacity.text.toString().toInt()
                    }
                    mBinding.stickerView.invalidate()
                } else {
                    mBinding.edtOpacity.setText("0")
                }
                true
            } else {
                false
            }
        }

        mBinding.edtTransparent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding.edtTransparent.windowToken, 0)
                if (mBinding.edtTransparent.text.toString() != "") {
                    // Typed values are clamped to the seek bar range (0..100 for solid, 0..254 for
                    // threshold), move the seek bar and recompute the effect as a drag release
                    // does. Nothing happens in original mode.
                    when (isOptionEdit) {
                        1 -> {
                            if (mBinding.edtTransparent.text.toString().toInt() >= 100) {
                                mBinding.edtTransparent.setText("100")
                                mBinding.seekbarTransparent.progress = 100
                            } else if (mBinding.edtTransparent.text.toString().toInt() <= 0) {
                                mBinding.edtTransparent.setText("0")
                                mBinding.seekbarTransparent.progress = 0
                            } else {
                                mBinding.seekbarTransparent.progress = mBinding.edtTransparent.text.toString()
                                    .toInt()
                            }
                        }

                        2 -> {
                            if (mBinding.edtTransparent.text.toString().toInt() >= 254) {
                                mBinding.edtTransparent.setText("254")
                                mBinding.seekbarTransparent.progress = 254
                            } else if (mBinding.edtTransparent.text.toString().toInt() <= 0) {
                                mBinding.edtTransparent.setText("0")
                                mBinding.seekbarTransparent.progress = 0
                            } else {
                                mBinding.seekbarTransparent.progress = mBinding.edtTransparent.text.toString()
                                    .toInt()
                            }
                        }
                    }
                    // Setting the bar's progress above calls onProgressChanged right away, so
                    // progressEffect already holds the clamped value here. For example, typing 150
                    // in solid mode stores "100" and runs solid(3.0 + 100 / 10) = solid(13.0). In
                    // threshold mode, 150 runs threshold(150.0).
                    when (isOptionEdit) {
                        1 -> solid(3.0 + (progressEffect.toDouble() / 10))
                        2 -> threshold(progressEffect.toDouble())
                    }
                    mBinding.stickerView.invalidate()
                } else {
                    mBinding.edtTransparent.setText("0")
                }
                true
            } else {
                false
            }
        }

        // The interstitial's callback finishes the activity, so leaving waits until the ad flow
        // ends.
        mBinding.btnBack.onClick {
            logEvents("CLICK_BACK_TRACE")
            logEventsScreen("event_screen_trace", "CLICK_BACK_TRACE")
            InterInAppMAX.getInstance().showInterstitial(this) {
                finish()
            }
        }
    }

    /**
     * Resets all three mode buttons to gray before the chosen one is highlighted.
     */
    private fun setAllBackgroundUnClick() {
        mBinding.btnOriginal.setBackgroundResource(R.drawable.bgr_gray_edit_button)
        mBinding.btnSolid.setBackgroundResource(R.drawable.bgr_gray_edit_button)
        mBinding.btnThreshold.setBackgroundResource(R.drawable.bgr_gray_edit_button)
    }

    /**
     * Starts at red with brightness and alpha sliders. The picked color, including its alpha,
     * becomes the background of view and view2.
     */
    private fun colorPickerPopupBackground() {
        val colorPickerPopup = ColorPickerPopups.Builder(this)
            .initialColor(Color.RED) // Set initial color
            .enableBrightness(true) // Enable brightness slider or not
            .enableAlpha(true) // Enable alpha slider or not
            .okTitle("Choose")
            .cancelTitle("Cancel")
            .showIndicator(true)
            .showValue(true)
            .build()
        colorPickerPopup.show(object : ColorPickerPopups.ColorPickerObserver() {
            override fun onColorPicked(color: Int) {
                // Handle color selection
                mBinding.view.setBackgroundColor(color)
                mBinding.view2.setBackgroundColor(color)
            }
        })
    }

    /**
     * Same popup settings, but the pick recolors the effect output in imageMatEdit instead of a
     * view.
     */
    private fun colorPickerPopupLine() {
        val colorPickerPopup = ColorPickerPopups.Builder(this)
            .initialColor(Color.RED) // Set initial color
            .enableBrightness(true) // Enable brightness slider or not
            .enableAlpha(true) // Enable alpha slider or not
            .okTitle("Choose")
            .cancelTitle("Cancel")
            .showIndicator(true)
            .showValue(true)
            .build()
        colorPickerPopup.show(object : ColorPickerPopups.ColorPickerObserver() {
            override fun onColorPicked(color: Int) {
                // Handle color selection
                if (imageMatEdit != null) {
                    // Unpacks the ARGB int. For example, 0xFF3366CC gives red 51, green 102, blue
                    // 204 and alpha 255.
                    colorRed = (color shr 16 and 0xFF).toDouble()
                    colorGreen = (color shr 8 and 0xFF).toDouble()
                    colorBlue = (color shr 0 and 0xFF).toDouble()
                    colorAlpha = (color shr 24 and 0xFF).toDouble()

                    dialogLoading?.showDialog()

                    changeColorLineImage(colorRed, colorGreen, colorBlue, colorAlpha, imageMatEdit!!)
                }
            }
        })
    }

    /**
     * Runs ChangeColorLineWork on the IO dispatcher, tied to this activity's lifecycle scope, so
     * the work is cancelled when the activity is destroyed.
     */
    internal fun changeColorLineImage(red: Double, green: Double, blue: Double, alpha: Double, img: Bitmap) {
        this.lifecycleScope.launch(Dispatchers.IO) {
            ChangeColorLineWork(img, red, green, blue, alpha, this@EditImageTraceActivity).run()
        }
    }

    /**
     * Swaps the image of the current sticker slot for a new one and closes the loading dialog that
     * the callers opened.
     */
    internal fun loadStickerEdit(image: Bitmap) {
        drawable = BitmapDrawable(resources, image)
        sticker = DrawableSticker(drawable)
        mBinding.stickerView.replace(sticker)
        dialogLoading?.dismissDialog()
    }

    /**
     * Clears every sticker before adding, so exactly one picture sticker remains. A null image
     * reuses the previous drawable.
     */
    private fun addStickerEdit(image: Bitmap?) {
        mBinding.stickerView.removeAllStickers()
        if (image != null) {
            drawable = BitmapDrawable(resources, image)
        }
        sticker = DrawableSticker(drawable)
        mBinding.stickerView.addSticker(sticker)
    }

    /**
     * Marks a pixel transparent only when its red, green and blue all exceed thresholdValue. Every
     * other pixel becomes opaque black. A higher value therefore leaves more black and less
     * transparent area.
     */
    private fun threshold(thresholdValue: Double) {
        this.lifecycleScope.launch(Dispatchers.IO) {
            if (mBitmapImage != null) {
                val image = Mat()

                Utils.bitmapToMat(mBitmapImage, image)
                // Binary threshold per channel, including alpha: each value above thresholdValue
                // becomes 255 and the rest become 0.
                Imgproc.threshold(image, image, thresholdValue, 255.0, Imgproc.THRESH_BINARY)
                // Merging to one gray channel and expanding back sets alpha to 255 everywhere, and
                // only pixels whose three channels were all 255 stay at gray 255.
                Imgproc.cvtColor(image, image, Imgproc.COLOR_BGRA2GRAY)
                Imgproc.cvtColor(image, image, Imgproc.COLOR_GRAY2RGBA)

                // Both helpers edit the same Mat in place and return it, so image and blackImage
                // are one matrix, released once below.
                val transparentImage = convertToTransparent(image)
                val blackImage = setAllColorsToBlackExceptTransparent(transparentImage)

                // The output bitmap is ARGB_8888 so the transparent areas survive matToBitmap.
                val bitmap = Bitmap.createBitmap(blackImage.cols(), blackImage.rows(), Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(blackImage, bitmap)
                image.release()
                withContext(Dispatchers.Main) {
                    ThresholdApply(this@EditImageTraceActivity, bitmap).run()
                }
            }
        }
    }

    /**
     * Produces black outlines on a transparent background. The thresholdValue argument is both the
     * upper Canny threshold and the side of the dilation kernel, so one slider sets both edge
     * sensitivity and line thickness.
     */
    private fun solid(thresholdValue: Double) {
        this.lifecycleScope.launch(Dispatchers.IO) {
            if (mBitmapImage != null) {
                // bitmapToMat fills this matrix as four-channel RGBA, whatever type it was created
                // with.
                val gray = Mat(mBitmapImage!!.height, mBitmapImage!!.width, CvType.CV_8UC1)

                Utils.bitmapToMat(mBitmapImage, gray)
                Imgproc.cvtColor(gray, gray, Imgproc.COLOR_BGR2GRAY)
                // every step below works in place on the same matrix
                Imgproc.GaussianBlur(gray, gray, Size(5.0, 5.0), 1.5, 1.5)
                // Canny outputs edges as 255 on 0. The bitwise_not below turns this into black
                // lines on white paper.
                Imgproc.Canny(gray, gray, 18.0, thresholdValue)
                Core.bitwise_not(gray, gray)
                // Expands to RGBA with alpha 255, so edge pixels are opaque black and everything
                // else is opaque white. The 50 threshold that follows keeps exactly those two
                // values.
                Imgproc.cvtColor(gray, gray, Imgproc.COLOR_GRAY2RGBA)

                Imgproc.threshold(gray, gray, 50.0, 255.0, Imgproc.THRESH_BINARY)

                // Works in place: opaque white becomes (0,0,0,0), so only the black lines stay
                // opaque.
                convertToTransparent(gray)
                // A rectangle thresholdValue pixels wide, for example 8 x 8 at the default slider
                // value of 50.
                val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(thresholdValue, thresholdValue))
                // Dilation takes each channel's maximum over the kernel, so the alpha 255 of line
                // pixels spreads into the transparent area and thickens every line.
                Imgproc.dilate(
                    gray,
                    gray,
                    kernel
                )

                val bitmap = Bitmap.createBitmap(gray.cols(), gray.rows(), Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(gray, bitmap)
                gray.release()
                kernel.release()
                withContext(Dispatchers.Main) {
                    SolidApply(this@EditImageTraceActivity, bitmap).run()
                }
            }
        }
    }

    /**
     * The PNG variant: a fixed cutoff of 210 keeps only near-white pixels (red, green and blue all
     * above 210) transparent and turns everything else opaque black.
     */
    private fun createPng() {
        this.lifecycleScope.launch(Dispatchers.IO) {
            if (mBitmapImage != null) {
                val image = Mat()

                Utils.bitmapToMat(mBitmapImage, image)
                Imgproc.threshold(image, image, 210.0, 255.0, Imgproc.THRESH_BINARY)
                Imgproc.cvtColor(image, image, Imgproc.COLOR_BGRA2GRAY)
                Imgproc.cvtColor(image, image, Imgproc.COLOR_GRAY2RGBA)

                // This mask and the setTo below do the same work as convertToTransparent, using a
                // separate mask that is released afterward.
                val transparentImage = Mat(image.size(), CvType.CV_8UC4, Scalar(0.0))
                Core.inRange(image, Scalar(254.0, 254.0, 254.0, 255.0), Scalar(255.0, 255.0, 255.0, 255.0), transparentImage)
                image.setTo(Scalar(0.0, 0.0, 0.0, 0.0), transparentImage)

                // Edits image in place, so blackImage and image are the same matrix.
                val blackImage = setAllColorsToBlackExceptTransparent(image)

                val bitmap = Bitmap.createBitmap(blackImage.cols(), blackImage.rows(), Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(blackImage, bitmap)
                image.release()
                transparentImage.release()
                withContext(Dispatchers.Main) {
                    CreatePngApply(this@EditImageTraceActivity, bitmap).run()
                }
            }
        }
    }

    /**
     * Makes every opaque pixel with red, green and blue all at 254 or above fully transparent. It
     * edits and returns the same Mat, so callers may ignore the return value.
     */
    private fun convertToTransparent(inputImage: Mat): Mat {
        val transparentImage = Mat(inputImage.size(), CvType.CV_8UC4, Scalar(0.0))

        // inRange marks a pixel only when all four channels fall inside their bounds, so alpha
        // must be exactly 255.
        Core.inRange(inputImage, Scalar(254.0, 254.0, 254.0, 255.0), Scalar(255.0, 255.0, 255.0, 255.0), transparentImage)
        inputImage.setTo(Scalar(0.0, 0.0, 0.0, 0.0), transparentImage)
        transparentImage.release()

        return inputImage
    }

    /**
     * Paints every fully opaque pixel with red, green and blue each at 254 or below opaque black.
     * For example, (120,120,120,255) becomes (0,0,0,255), while (0,0,0,0) and (255,255,255,255)
     * stay as they are. The Mat is modified in place.
     */
    private fun setAllColorsToBlackExceptTransparent(rgbaImage: Mat): Mat {
        val blackImage = Mat(rgbaImage.size(), CvType.CV_8UC4, Scalar(0.0))

        // A pixel with any color channel at 255 falls outside the range and is left unchanged.
        Core.inRange(rgbaImage, Scalar(0.0, 0.0, 0.0, 255.0), Scalar(254.0, 254.0, 254.0, 255.0), blackImage)

        rgbaImage.setTo(Scalar(0.0, 0.0, 0.0, 255.0), blackImage)
        blackImage.release()

        return rgbaImage
    }

    private fun initAds() {
        BannerMAX.getInstance().showBanner(this, mBinding.lnBanner)
    }

    /**
     * Slides the tap hint from the translate_x_amount dimension back to 0 and out again, for 1
     * second each way.
     */
    private fun tutorialClickTransparentOrigin() {
        val amount = resources.getDimensionPixelSize(R.dimen.translate_x_amount).toFloat()
        val animator = ValueAnimator.ofFloat(amount, 0f)
        animator.apply {
            duration = 1000 // 1 second
            interpolator = AccelerateDecelerateInterpolator()
            repeatMode = ValueAnimator.REVERSE
            // The animation repeats forever, so it is stored and cancelled in onDestroy. Otherwise
            // it would keep updating txtClickTrans after the activity is gone.
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                mBinding.txtClickTrans.translationX = value
            }
        }
        animator.start()
        tutorialAnimator = animator
    }

    /**
     * Forwards results to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
     * on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * A settings dialog appears only for permanent denials, since the system will no longer show
     * the request prompt.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            SettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Only request code 5 opens the camera fragment in the help frame and records KEY_CAMERA as 2.
     * Other codes are ignored.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == 5) {
            CameraFragment().replaceFragment(this@EditImageTraceActivity, R.id.frameFragmentHelp)
            SharePreferUtils.putInt("KEY_CAMERA", 2)
        }
    }

    /**
     * Saves the countdown value and stops the timer whenever the screen leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        SharePreferUtils.putInt("KEY_TIME_TRY_COUNT_DOWN", timeTryCountDown)
        countDownTimer?.cancel()
    }

    /**
     * Stops the looping animation and closes the loading dialog before teardown, so neither
     * outlives the window.
     */
    override fun onDestroy() {
        tutorialAnimator?.cancel()
        dialogLoading?.dismiss()
        super.onDestroy()
    }

    /**
     * Same flow as btnBack: logging, then an interstitial, and the activity finishes only in its
     * callback.
     */
    override fun onBackPressed() {
        logEvents("CLICK_BACK_TRACE")
        logEventsScreen("event_screen_trace", "CLICK_BACK_TRACE")
        InterInAppMAX.getInstance().showInterstitial(this) {
            finish()
        }
    }

    /**
     * Supplies the layout that BaseActivity inflates into mBinding.
     */
    override fun getLayoutActivity() = R.layout.activity_edit_image_trace
}
