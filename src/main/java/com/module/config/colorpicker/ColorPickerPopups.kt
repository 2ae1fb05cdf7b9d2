/*
 * Builds and shows a colour-picking dialog from a chained Builder. show() turns the builder's
 * initial colour into local HSV and alpha values, then adds seek bars whose listeners write into
 * those locals and repaint the swatch and text after each change. OK hands the colour current at
 * that moment to the ColorPickerObserver.
 */
package com.module.config.colorpicker

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import kotlin.math.roundToInt

/**
 * Colour chooser in a dialog: a hue bar (0..360), and optionally brightness (0..100) and alpha
 * (0..255) bars, a swatch and the #AARRGGBB value. Saturation stays that of the initial colour.
 * The views carry the tags "hue", "brightness", "alpha", "indicator" and "value".
 */
class ColorPickerPopups private constructor(private val builder: Builder) {

    /**
     * Defaults are red, only the hue bar, no swatch or text, and the titles "OK" and "Cancel";
     * each setter returns the builder so calls chain.
     */
    class Builder(internal val context: Context) {
        internal var initialColor = Color.RED
        internal var enableBrightness = false
        internal var enableAlpha = false
        internal var okTitle = "OK"
        internal var cancelTitle = "Cancel"
        internal var showIndicator = false
        internal var showValue = false

        fun initialColor(color: Int) = apply { initialColor = color }
        fun enableBrightness(enable: Boolean) = apply { enableBrightness = enable }
        fun enableAlpha(enable: Boolean) = apply { enableAlpha = enable }
        fun okTitle(title: String) = apply { okTitle = title }
        fun cancelTitle(title: String) = apply { cancelTitle = title }
        fun showIndicator(show: Boolean) = apply { showIndicator = show }
        fun showValue(show: Boolean) = apply { showValue = show }
        /**
         * The popup keeps this builder, not a copy, so setters called after build still take
         * effect on the next show.
         */
        fun build() = ColorPickerPopups(this)
    }

    abstract class ColorPickerObserver {
        abstract fun onColorPicked(color: Int)
    }

    /** Ok hands the chosen ARGB colour to the observer; cancel just closes. */
    fun show(observer: ColorPickerObserver) {
        val context = builder.context
        val hsv = FloatArray(3).also { Color.colorToHSV(builder.initialColor, it) }
        // Taken from the initial colour even when the alpha bar is off, so a half-transparent
        // start colour stays half-transparent.
        var alpha = Color.alpha(builder.initialColor)
        fun color() = Color.HSVToColor(alpha, hsv)

        // 16 dp in pixels, for example 32 px at density 2.0, which also makes the swatch 96 px
        // tall.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val indicator = View(context).apply { tag = "indicator" }
        val value = TextView(context).apply { tag = "value" }
        fun refresh() {
            indicator.setBackgroundColor(color())
            // %08X prints the int as unsigned hex, so opaque red 0xFFFF0000 shows as #FFFF0000
            // rather than with a minus sign.
            value.text = String.format("#%08X", color())
        }
        if (builder.showIndicator) {
            layout.addView(indicator, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3 * padding))
        }
        if (builder.showValue) layout.addView(value)
        fun addBar(name: String, max: Int, start: Int, onChange: (Int) -> Unit) {
            layout.addView(SeekBar(context).apply {
                tag = name
                // max is set before progress so that a start above the SeekBar default max of 100,
                // such as hue 240, is not clamped.
                this.max = max
                progress = start
                // The listener is attached after progress is set, so setting the start value does
                // not fire onChange or refresh.
                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        onChange(progress)
                        refresh()
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
            })
        }
        // The bar works in whole degrees: a hue of 239.6 starts the bar at 240, but hsv keeps
        // 239.6 until the bar moves.
        addBar("hue", 360, hsv[0].roundToInt()) { hsv[0] = it.toFloat() }
        // Scaled by 100: a brightness of 0.5 starts the bar at 50, and moving the bar to 73 sets
        // hsv[2] to 0.73.
        if (builder.enableBrightness) addBar("brightness", 100, (hsv[2] * 100).roundToInt()) { hsv[2] = it / 100f }
        if (builder.enableAlpha) addBar("alpha", 255, alpha) { alpha = it }
        refresh()

        AlertDialog.Builder(context)
            .setView(layout)
            .setPositiveButton(builder.okTitle) { _, _ -> observer.onColorPicked(color()) }
            .setNegativeButton(builder.cancelTitle, null)
            .show()
    }
}
