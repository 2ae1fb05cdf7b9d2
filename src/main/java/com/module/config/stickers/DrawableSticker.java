/*
 * Sticker whose width and height are its drawable's intrinsic size. Because of that, the corners,
 * hit area and fit scaling worked out in Sticker and StickerView all follow the drawable. Swapping
 * the drawable through setDrawable changes the sticker's size without touching its matrix.
 */
package com.module.config.stickers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Draws its drawable at its intrinsic size through the sticker's matrix, with its own alpha, so
 * stickers sharing one drawable keep separate opacities.
 */
public class DrawableSticker extends Sticker {
    private Drawable drawable;
    private int alpha = 255;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // Save and restore keep the matrix and flips from leaking into whatever is drawn after
        // this sticker, such as other stickers or the border.
        canvas.save();
        transform(canvas);
        // Bounds are reset on every draw because setDrawable can swap the drawable, and a shared
        // drawable may be sized elsewhere.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public DrawableSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public int getAlpha() {
        return alpha;
    }

    @Override
    public DrawableSticker setAlpha(int alpha) {
        // No range check is made; the value reaches Drawable.setAlpha at the next draw, which
        // works on 0 to 255.
        this.alpha = alpha;
        return this;
    }
}
