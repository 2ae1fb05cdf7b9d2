package com.module.config

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as a user would: launches the manifest's launcher activity, lets time pass so
 * the app moves on by itself, and saves a PNG of each screen it reaches under target/screens/.
 * Run it with the start command in README.md.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage("com.module.config")
        val info = RuntimeEnvironment.getApplication().packageManager
            .queryIntentActivities(launcher, 0).first().activityInfo
        var intent: Intent? = launcher.setClassName(info.packageName, info.name)
        val seen = mutableListOf<String>()
        while (intent != null && intent.component!!.className !in seen) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
            seen += type.name
            println("Screen: ${type.simpleName}")
            save(activity.window.decorView, type.simpleName)
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
