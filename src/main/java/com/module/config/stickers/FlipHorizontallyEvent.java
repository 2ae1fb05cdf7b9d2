/*
 * Flip icon action that mirrors the current sticker horizontally on release.
 */
package com.module.config.stickers;

public class FlipHorizontallyEvent extends AbstractFlipEvent {
    @Override
    protected int getFlipDirection() {
        return StickerView.FLIP_HORIZONTALLY;
    }
}
