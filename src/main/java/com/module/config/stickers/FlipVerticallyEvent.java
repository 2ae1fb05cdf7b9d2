/*
 * Flip icon action that mirrors the current sticker vertically on release.
 */
package com.module.config.stickers;

public class FlipVerticallyEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        return StickerView.FLIP_VERTICALLY;
    }
}
