/*
 * Drives EditImageSketchActivity under Robolectric with native graphics and checks the current
 * sticker's bitmap pixels after each tool. open() stores an 80-pixel template with a grey corner,
 * grants the camera and launches the editor. The helpers read the sticker's pixels and alpha,
 * compare button backgrounds with drawables, type into fields with the IME done action, and push
 * seek bars with a down/up touch pair. Filters finish off the main thread, so pixel checks poll
 * through TestSupport.waitFor, while the recording timer is moved by advancing the main looper's
 * clock. Inside sketchOverCamera the order matters, because each tool acts on the state the
 * previous one left.
 */
package com.module.config

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.SeekBar
import com.module.config.TestSupport.tap
import com.module.config.stickers.DrawableSticker
import com.module.config.utils.SharePreferUtils
import com.module.config.views.activities.edit.EditImageSketchActivity
import com.module.config.views.activities.iap.IAPActivity
import com.module.config.views.dialogs.CompleteDialog
import com.module.config.views.fragments.HelpFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SketchJobTest {
    /** A template with a grey corner (0..9) around a black square (20..59) on white. */
    private fun open(): EditImageSketchActivity {
        // picture(80) paints black from 80/4 = 20 up to 80*3/4 = 60, so the grey 10x10 corner at
        // 0..9 stays on white, outside the square.
        val picture = TestSupport.picture(80)
        for (x in 0 until 10) for (y in 0 until 10) picture.setPixel(x, y, Color.GRAY)
        TestSupport.storePicture(picture)
        TestSupport.grant(Manifest.permission.CAMERA)
        // The camera is granted before launch; deniedCameraIsNotAskedAgainOnResume covers the
        // launch without it.
        return TestSupport.launch(EditImageSketchActivity::class.java)
    }

    /**
     * Casts the current sticker's drawable to BitmapDrawable, so it is only usable once the editor
     * has put a picture into the sticker.
     */
    private fun EditImageSketchActivity.px(x: Int, y: Int) =
        (mBinding.stickerView.currentSticker.drawable as BitmapDrawable).bitmap.getPixel(x, y)

    private val EditImageSketchActivity.alpha get() = (mBinding.stickerView.currentSticker as DrawableSticker).alpha

    /**
     * Compares constantState, so two drawables inflated from the same resource count as equal even
     * though they are separate instances.
     */
    private fun View.shows(id: Int) = background.constantState == context.getDrawable(id)!!.constantState

    /**
     * Returns the text after the done action, so the caller sees what the activity wrote back; for
     * example, "300" comes back as "254".
     */
    private fun EditText.done(value: String): String {
        setText(value)
        onEditorAction(EditorInfo.IME_ACTION_DONE)
        return text.toString()
    }

    /**
     * An x far past either end (1e4 or -1e4) pins progress to the bar's max or min on the down
     * touch, and the up touch ends tracking, which fires the listener's onStopTrackingTouch.
     */
    private fun SeekBar.release(x: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        .forEach { dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, 1f, 0)) }

    /** Help, the sticker over the camera, its tools, OpenCV filters, opacity, flash, recording, VIP and Complete. */
    @Test
    fun sketchOverCamera() {
        val a = open()
        val b = a.mBinding
        // Help is shown first; the editor's controls are ready only after Start now, which the
        // wait for the flash listener detects.
        val help = a.supportFragmentManager.findFragmentById(R.id.frameFragmentHelp) as HelpFragment
        help.mBinding.btnStartNow.tap()
        assertTrue(TestSupport.waitFor { b.btnFlash.hasOnClickListeners() })
        assertEquals(View.VISIBLE, b.stickerView.visibility)
        // The default effect makes white clear and the grey corner black: (79,79), which is white,
        // reads 0, and (0,0), which is grey, reads BLACK.
        assertTrue(TestSupport.waitFor { a.px(79, 79) == 0 && a.px(0, 0) == Color.BLACK })
        // icTransparent toggles: the first tap brings back opaque white, and the second clears it
        // again.
        b.icTransparent.tap()
        assertEquals(255, Color.alpha(a.px(79, 79)))
        b.icTransparent.tap()
        assertTrue(TestSupport.waitFor { a.px(79, 79) == 0 })
        b.btnFlip.tap()
        assertTrue(b.stickerView.currentSticker.isFlippedHorizontally)
        b.btnLock.tap()
        assertTrue(b.stickerView.isLocked)
        b.btnHide.tap()
        assertEquals(View.GONE, b.layoutEdit.visibility)

        // At the default threshold, the grey corner (0,0) goes clear while the square's centre
        // (40,40) stays black.
        b.btnThreshold.tap()
        assertTrue(TestSupport.waitFor { a.px(0, 0) == 0 && a.px(40, 40) == Color.BLACK })
        // At the bar's maximum the field shows 254, and the grey corner turns black too.
        b.seekbarTransparent.release(1e4f)
        assertEquals("254", b.edtTransparent.text.toString())
        assertTrue(TestSupport.waitFor { a.px(0, 0) == Color.BLACK })
        b.btnSolid.tap()
        // Solid keeps only the outline: the centre (40,40) is cleared, while x = 20, the square's
        // left edge, stays black.
        assertTrue(TestSupport.waitFor { a.px(40, 40) == 0 && a.px(20, 40) == Color.BLACK })
        b.btnOriginal.tap()
        assertEquals(255, Color.alpha(a.px(79, 79)))
        b.seekbarOpacity.release(-1e4f)
        assertEquals(0 to "0", a.alpha to b.edtOpacity.text.toString())
        // A typed 300 is clamped to 254 for both the bar and the sticker's alpha.
        b.edtOpacity.done("300")
        assertEquals(254 to 254, b.seekbarOpacity.progress to a.alpha)

        b.btnFlash.tap()
        assertTrue(b.btnFlash.shows(R.drawable.bgr_ic_edit_on))
        b.btnFlash.tap()
        assertTrue(b.btnFlash.shows(R.drawable.bgr_ic_edit_off))

        TestSupport.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        // The record timer runs on the main looper, so idleFor advances it second by second.
        val clock = shadowOf(Looper.getMainLooper())
        b.btnRecord.tap()
        clock.idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE to "00:01", b.txtTimeRecord.visibility to b.txtTimeRecord.text.toString())
        b.btnRecord.tap()
        clock.idleFor(Duration.ofSeconds(2))
        // Stopping hides the timer but keeps the last text "00:01" through two more seconds, and
        // the toast confirms the capture.
        assertEquals(View.GONE to "00:01", b.txtTimeRecord.visibility to b.txtTimeRecord.text.toString())
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Video capture succeeded"))
        b.btnRecord.tap()
        repeat(7) { clock.idleFor(Duration.ofSeconds(1)) }
        // A new recording restarts from zero: seven 1-second steps give "00:07".
        assertEquals(View.VISIBLE to "00:07", b.txtTimeRecord.visibility to b.txtTimeRecord.text.toString())

        b.btnVip.tap()
        // The intent is read from the shadow; IAPActivity itself is not started.
        assertEquals(IAPActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        b.btnComplete.tap()
        (ShadowDialog.getLatestDialog() as CompleteDialog).mBinding.btnComplete.tap()
        assertTrue(a.isFinishing)
    }

    /** Typed filter values are clamped to the filter's range and rerun the filter; an empty field resets to 0. */
    @Test
    fun typedFilterValuesAreClamped() {
        val a = open()
        val b = a.mBinding
        b.btnThreshold.tap()
        assertTrue(TestSupport.waitFor { a.px(0, 0) == 0 })
        // The threshold's range stops at 254, so 300 is clamped on both the field and the bar.
        assertEquals("254" to 254, b.edtTransparent.done("300") to b.seekbarTransparent.progress)
        assertTrue(TestSupport.waitFor { a.px(0, 0) == Color.BLACK })
        // An emptied field is rewritten as "0".
        assertEquals("0", b.edtTransparent.done(""))
        b.btnSolid.tap()
        // Solid's range stops at 100, so 150 becomes 100, and 0 is accepted as the lower bound.
        assertEquals("100" to 100, b.edtTransparent.done("150") to b.seekbarTransparent.progress)
        assertEquals("0" to 0, b.edtTransparent.done("0") to b.seekbarTransparent.progress)
    }

    /** A returning user who denies the camera is not asked again on every resume. */
    @Test
    fun deniedCameraIsNotAskedAgainOnResume() {
        TestSupport.storePicture()
        SharePreferUtils.putBoolean("KEY_FIRST_TIME", false)
        // A controller is used instead of TestSupport.launch so the same activity can later be
        // paused and resumed.
        val controller = Robolectric.buildActivity(EditImageSketchActivity::class.java).setup()
        val asked = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions.single())
        // Answers the recorded request with a denial, reusing its request code and permission
        // array.
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        controller.pause().resume()
        // assertSame shows that the last request is still the same object after resume, so no new
        // request was made.
        assertSame(asked, shadowOf(controller.get()).lastRequestedPermission)
    }
}
