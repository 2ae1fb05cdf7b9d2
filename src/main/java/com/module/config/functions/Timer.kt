package com.module.config.functions

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.Locale

/**
 * Counts seconds from start on the main thread and reports each one as "mm:ss", e.g. 00:07.
 */
class Timer(private val start: Long, private val listener: OnTimerTickListener) {

    interface OnTimerTickListener {
        fun onTimeTick(duration: String, count: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var count = start
    private var startedAt = 0L

    private val tick = object : Runnable {
        override fun run() {
            count++
            listener.onTimeTick(String.format(Locale.US, "%02d:%02d", count / 60, count % 60), count)
            // Each tick is due a whole number of seconds after start(), so late ticks don't add up.
            handler.postAtTime(this, startedAt + (count - start + 1) * 1000)
        }
    }

    fun start() {
        handler.removeCallbacks(tick)
        startedAt = SystemClock.uptimeMillis()
        handler.postAtTime(tick, startedAt + 1000)
    }

    /**
     * Stops the ticks; the next start() counts from start again.
     */
    fun stop() {
        handler.removeCallbacks(tick)
        count = start
    }
}
