/*
 * Drives EditImageTraceActivity under Robolectric with native graphics and reads the current
 * sticker's bitmap after each effect. The Before step marks a returning user in preferences before
 * any launch. Colour pickers are AlertDialogs whose seek bars and value text are found by tag;
 * picker() takes the latest dialog, so after each tap it refers to the picker just opened. Effects
 * finish in the background and are polled with waitFor, and a non-null imageMatEdit shows the
 * editing image has been built.
 */
package com.module.config

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.module.config.TestSupport.tap
import com.module.config.TestSupport.waitFor
import com.module.config.stickers.DrawableSticker
import com.module.config.utils.SharePreferUtils
import com.module.config.views.activities.complete.CompleteActivity
import com.module.config.views.activities.edit.EditImageTraceActivity
import com.module.config.views.dialogs.CompleteDialog
import com.module.config.views.fragments.camera.CameraFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TraceJobTest {
    @Before
    fun returningUser() {
        // Both keys are set to false before each launch, marking the user as returning.
        SharePreferUtils.putBoolean("KEY_FIRST_TIME_2", false)
        SharePreferUtils.putBoolean("KEY_INTRODUCTION_SKETCH", false)
    }

    private val EditImageTraceActivity.sticker get() = mBinding.stickerView.currentSticker as DrawableSticker
    private val EditImageTraceActivity.pixels: Bitmap get() = (sticker.drawable as BitmapDrawable).bitmap

    private fun picker(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * Looks the bar up by tag in the dialog's decor view.
     */
    private fun AlertDialog.bar(tag: String) = window!!.decorView.findViewWithTag<SeekBar>(tag)

    /** Solid, opacity, background and line colours, then Complete > camera photo > Done opens CompleteActivity. */
    @Test
    fun traceOnScreen() {
        TestSupport.grant(Manifest.permission.CAMERA)
        TestSupport.storePicture()
        val a = TestSupport.launch(EditImageTraceActivity::class.java)
        val b = a.mBinding
        // On the 40-pixel template, the white corner (0,0) is cleared, while (10,20), which lies
        // on the square's left edge at 40/4 = 10, stays black.
        b.btnSolid.tap()
        assertTrue(waitFor { a.imageMatEdit != null && a.pixels.getPixel(0, 0) == Color.TRANSPARENT })
        assertEquals(Color.BLACK, a.pixels.getPixel(10, 20))

        // Setting progress in code involves no touch, so the listener's stop-tracking callback is
        // called by hand to apply the alpha.
        b.seekbarOpacity.progress = 100
        shadowOf(b.seekbarOpacity).onSeekBarChangeListener.onStopTrackingTouch(b.seekbarOpacity)
        assertEquals(100, a.sticker.alpha)

        b.btnColors.tap()
        // A hue of 120 gives the value text #FF00FF00, which is the green checked on both
        // background views.
        picker().bar("hue").progress = 120
        assertEquals("#FF00FF00", picker().window!!.decorView.findViewWithTag<TextView>("value").text)
        picker().getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // waitFor { true } returns after a single idle of the main looper.
        waitFor { true }
        assertEquals(Color.GREEN, (b.view.background as ColorDrawable).color)
        assertEquals(Color.GREEN, (b.view2.background as ColorDrawable).color)

        assertEquals(View.VISIBLE, b.btnColorsLine.visibility)
        val before = a.sticker
        b.btnColorsLine.tap()
        picker().bar("hue").progress = 240
        // Cancel leaves the same sticker object, and colorBlue stays at 0.0.
        picker().getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        waitFor { true }
        assertSame(before, a.sticker)
        assertEquals(0.0, a.colorBlue, 0.0)
        b.btnColorsLine.tap()
        picker().bar("hue").progress = 240
        picker().getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // OK at hue 240 recolours the black outline to blue, and the transparent corner stays
        // clear.
        assertTrue(waitFor { a.pixels.getPixel(10, 20) == Color.BLUE })
        assertEquals(Color.TRANSPARENT, a.pixels.getPixel(0, 0))

        b.btnComplete.tap()
        (ShadowDialog.getLatestDialog() as CompleteDialog).mBinding.btnComplete.tap()
        lateinit var camera: CameraFragment
        // Complete puts a CameraFragment in frameFragmentHelp; the wait captures it once its view
        // exists.
        assertTrue(waitFor { (a.supportFragmentManager.findFragmentById(R.id.frameFragmentHelp) as? CameraFragment)?.also { camera = it }?.view != null })
        camera.mBinding.btnTakePhoto.tap()
        assertTrue(waitFor { camera.mBinding.layoutPreviewImage.visibility == View.VISIBLE })
        camera.mBinding.btnDone.tap()
        assertEquals(CompleteActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    /** Threshold and createPng give black on transparent with their cuts; Original restores; line recolouring spares white and transparent. */
    @Test
    fun filterAndRecolourRules() {
        // An 8x8 grey corner on the 40-pixel template.
        TestSupport.storePicture(TestSupport.picture().apply { for (x in 0..7) for (y in 0..7) setPixel(x, y, Color.GRAY) })
        val a = TestSupport.launch(EditImageTraceActivity::class.java)
        a.mBinding.btnThreshold.tap()
        assertTrue(waitFor { a.imageMatEdit != null && a.pixels.getPixel(39, 39) == Color.TRANSPARENT })
        // Along the diagonal, grey (4,4) goes clear under threshold, while (10,10) and (20,20) on
        // the square stay black; white (39,39) is cleared.
        assertEquals(listOf(Color.TRANSPARENT, Color.BLACK, Color.BLACK), listOf(4, 10, 20).map { a.pixels.getPixel(it, it) })

        a.mBinding.btnOriginal.tap()
        assertEquals(255, Color.alpha(a.pixels.getPixel(39, 39)))
        a.mBinding.icTransparent.tap()
        assertTrue(waitFor { a.pixels.getPixel(39, 39) == Color.TRANSPARENT })
        // icTransparent clears only white, so the grey corner at (4,4) becomes black here, unlike
        // under threshold.
        assertEquals(listOf(Color.BLACK, Color.BLACK, Color.BLACK), listOf(4, 10, 20).map { a.pixels.getPixel(it, it) })

        val img = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888)
        img.setPixels(intArrayOf(Color.GRAY, Color.WHITE, Color.TRANSPARENT), 0, 3, 0, 0, 3, 1)
        // Calls changeColorLineImage directly on a 3x1 image; a width of 3 shows the sticker now
        // holds the result.
        a.changeColorLineImage(0.0, 0.0, 255.0, 255.0, img)
        assertTrue(waitFor { a.pixels.width == 3 })
        // Grey becomes blue, while white and transparent pixels keep their colour.
        assertEquals(listOf(Color.BLUE, Color.WHITE, Color.TRANSPARENT), (0..2).map { a.pixels.getPixel(it, 0) })
    }

    /** A stored picture that doesn't decode: an effect button leaves no loading dialog over the screen. */
    @Test
    fun unreadablePictureLeavesNoLoadingDialog() {
        SharePreferUtils.putString("profileImg", "bm90IGEgcGljdHVyZQ==")
        val a = TestSupport.launch(EditImageTraceActivity::class.java)
        a.mBinding.btnSolid.tap()
        // Two seconds of looper time let the failed effect end; the loading dialog must be hidden
        // afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(a.dialogLoading!!.isShowing)
    }
}
