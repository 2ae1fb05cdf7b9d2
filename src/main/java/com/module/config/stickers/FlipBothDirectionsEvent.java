/*
 * Flip action whose direction mask combines both flip bits, so one release mirrors the sticker on
 * both axes.
 */
package com.module.config.stickers;

public class FlipBothDirectionsEvent extends AbstractFlipEvent {
    @Override
    protected int getFlipDirection() {
        // horizontal and vertical flip together
        return StickerView.FLIP_HORIZONTALLY | StickerView.FLIP_VERTICALLY;
    }
}
