/*
 * Robolectric tests that drive StickerView with real touch events and real drawing on a 400-by-400
 * view. Each test lays out a fresh view and adds a bitmap sticker whose left half is black. It
 * then checks the sticker's mapped corners and centre after adding, dragging and replacing, and
 * reads rendered pixels to see a flip.
 */
package com.module.config.stickers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View.MeasureSpec
import com.module.config.TestSupport
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerViewTest {
    /**
     * The view is measured and laid out first, so it has the 400-pixel size that addSticker fits
     * stickers into.
     */
    private fun view() = StickerView(TestSupport.app, null).apply {
        val spec = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY)
        measure(spec, spec)
        layout(0, 0, 400, 400)
    }

    /** A 100x50 sticker whose left half is black and right half transparent. */
    private fun sticker(width: Int = 100) = DrawableSticker(BitmapDrawable(TestSupport.app.resources,
        Bitmap.createBitmap(width, 50, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until width / 2) for (y in 0 until 50) setPixel(x, y, Color.BLACK)
        }))

    private fun StickerView.drag(x: Float, y: Float, toX: Float, toY: Float) =
        listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX).forEach {
            // The event takes the start y only when its x equals the start x, so callers must pass
            // a toX that differs from x.
            dispatchTouchEvent(MotionEvent.obtain(0, 0, it.first, it.second, if (it.second == x) y else toY, 0))
        }

    private fun StickerView.px(x: Int, y: Int) =
        Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }.getPixel(x, y)

    /** addSticker fits and centres; a drag moves the sticker, and not when the view is locked. */
    @Test
    fun addFitsDragMovesLockStops() {
        val view = view()
        val sticker = sticker()
        view.addSticker(sticker)
        // The 100x50 sticker scales by 4 to 400x200 and is centred, so it spans y 100 to 300; the
        // corners come top-left, top-right, bottom-left, bottom-right.
        assertArrayEquals(floatArrayOf(0f, 100f, 400f, 100f, 0f, 300f, 400f, 300f), sticker.mappedCorners, 0.01f)
        view.drag(200f, 200f, 230f, 220f)
        assertEquals(230f to 220f, sticker.mappedCenterPoint.let { it.x to it.y })
        view.isLocked = true
        view.drag(230f, 220f, 100f, 100f)
        assertEquals(230f to 220f, sticker.mappedCenterPoint.let { it.x to it.y })
    }

    /** Flip mirrors the drawing; replace puts the new sticker in the old one's place and flip. */
    @Test
    fun flipMirrorsReplaceKeepsPlace() {
        val view = view()
        view.addSticker(sticker())
        // The black half covers x 0 to 200, so x 100 reads black and x 300 reads the transparent
        // half as 0.
        assertEquals(Color.BLACK to 0, view.px(100, 200) to view.px(300, 200))
        view.flipCurrentSticker(StickerView.FLIP_HORIZONTALLY)
        assertEquals(0 to Color.BLACK, view.px(100, 200) to view.px(300, 200))
        view.drag(300f, 200f, 320f, 210f)
        val corners = view.currentSticker.mappedCorners
        val next = sticker(50)
        view.replace(next)
        assertTrue(view.currentSticker === next && next.isFlippedHorizontally)
        assertArrayEquals(corners, next.mappedCorners, 0.01f)
    }
}
