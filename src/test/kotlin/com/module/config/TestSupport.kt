package com.module.config

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.module.config.utils.BitmapConverter
import com.module.config.utils.SharePreferUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the app's tests: the app, time, permissions and pictures made in the test. */
object TestSupport {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs what the main looper holds, then waits for background work until [done] or 10 s. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    /** A white picture with a black square in its middle, like a template. */
    fun picture(size: Int = 40): Bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.WHITE)
        for (x in size / 4 until size * 3 / 4) for (y in size / 4 until size * 3 / 4) setPixel(x, y, Color.BLACK)
    }

    /** Stores a picture as the screens do before opening an editor or CompleteActivity. */
    fun storePicture(bitmap: Bitmap = picture()) =
        SharePreferUtils.putString("profileImg", BitmapConverter().encodeBase64(bitmap))

    fun View.tap() = assert(performClick())
}
