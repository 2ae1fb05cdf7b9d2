/*
 * Touch callbacks for a sticker control icon, each given the StickerView and the MotionEvent to
 * act on.
 */
package com.module.config.stickers;

import android.view.MotionEvent;

public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
