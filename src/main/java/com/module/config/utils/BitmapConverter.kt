package com.module.config.utils

import android.graphics.Bitmap
import com.module.config.network.serialize.BitmapSerializer

/**
 * Base64 text of a bitmap and back, through BitmapSerializer's code (JPEG at quality 80).
 */
class BitmapConverter {
    fun encodeBase64(bitmap: Bitmap): String = BitmapSerializer.encodeToBase64(bitmap)

    /**
     * Null when the text does not hold a readable image; throws on text that is not Base64.
     */
    fun decodeBase64(text: String): Bitmap? = BitmapSerializer.decodeBase64(text)
}
