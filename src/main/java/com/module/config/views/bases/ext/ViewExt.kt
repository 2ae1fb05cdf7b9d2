package com.module.config.views.bases.ext

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

interface OnCustomClickListener {
    fun onCustomClick(view: View, event: MotionEvent)
}

fun View.onClick(click: (View) -> Unit) {
    setOnClickListener { click(it) }
}

fun View.goneView() {
    visibility = View.GONE
}

fun View.visibleView() {
    visibility = View.VISIBLE
}

fun View.invisibleView() {
    visibility = View.INVISIBLE
}

@JvmName("goneViewOf")
fun goneView(view: View) = view.goneView()

@JvmName("visibleViewOf")
fun visibleView(view: View) = view.visibleView()

/**
 * The view dims while pressed and reports the release to the listener. The touch is consumed, so
 * the view's own click listener does not run from a touch.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setOnCustomTouchViewAlphaNotOther(listener: OnCustomClickListener) {
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> view.alpha = 0.5f
            MotionEvent.ACTION_UP -> {
                view.alpha = 1f
                listener.onCustomClick(view, event)
            }
            MotionEvent.ACTION_CANCEL -> view.alpha = 1f
        }
        true
    }
}
