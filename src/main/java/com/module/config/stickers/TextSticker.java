package com.module.config.stickers;

/**
 * A sticker whose text colour can be set. The editors only recolour one when it is tapped; no
 * screen creates one, so it declares that call and leaves drawing to a subclass.
 */
public abstract class TextSticker extends Sticker {
    public abstract TextSticker setTextColor(int color);
}
