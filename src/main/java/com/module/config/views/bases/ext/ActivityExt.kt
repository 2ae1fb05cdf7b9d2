package com.module.config.views.bases.ext

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.SystemClock
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.module.config.R
import com.module.config.utils.FileUtils
import java.io.File
import java.util.WeakHashMap

private const val TOUCH_INTERVAL_MS = 500L

/**
 * Per activity, the elapsed-realtime moment from which canTouch answers true again.
 */
private val nextTouchTimes = WeakHashMap<Activity, Long>()

@Suppress("DEPRECATION")
fun Context.isNetwork(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

@JvmName("isNetworkOf")
fun isNetwork(context: Context) = context.isNetwork()

/**
 * True for the first call and then false for calls within 500 ms of the last accepted one, so a
 * double tap acts once.
 */
fun Activity.canTouch(): Boolean {
    val now = SystemClock.elapsedRealtime()
    if (now < (nextTouchTimes[this] ?: 0L)) return false
    nextTouchTimes[this] = now + TOUCH_INTERVAL_MS
    return true
}

@JvmName("canTouchOf")
fun canTouch(activity: Activity) = activity.canTouch()

fun Activity.onCheckActivityIsFinished() = isFinishing || isDestroyed

@JvmName("onCheckActivityIsFinishedOf")
fun onCheckActivityIsFinished(activity: Activity) = activity.onCheckActivityIsFinished()

fun Context.showToastByString(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastByStringOf")
fun showToastByString(context: Context, text: String) = context.showToastByString(text)

/**
 * Shows this fragment in the container and puts the change on the back stack, so backStack() or
 * Back brings the previous content back.
 */
fun Fragment.replaceFragment(activity: FragmentActivity, containerId: Int) {
    activity.supportFragmentManager.beginTransaction()
        .replace(containerId, this)
        .addToBackStack(null)
        .commit()
}

@JvmName("replaceFragmentOf")
fun replaceFragment(fragment: Fragment, activity: FragmentActivity, containerId: Int) =
    fragment.replaceFragment(activity, containerId)

/**
 * The folder for camera photos, named after the app inside the app's files folder, made if
 * missing.
 */
fun getOutputDirectory(context: Context, resources: Resources): File =
    File(FileUtils.getPathFileDir(context), resources.getString(R.string.app_name)).apply { mkdirs() }
