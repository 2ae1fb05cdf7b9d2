/*
 * Sticker drawn from a replaceable Drawable. Each method accepts a null drawable: nothing is
 * drawn, the size is 0 by 0 and alpha changes are ignored. The setters return this, so calls can
 * be chained.
 */
package com.module.config.stickers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class UriSticker extends Sticker {
    private Drawable drawable;

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) drawable.draw(canvas);
    }

    @Override
    public int getWidth() {
        // Size comes from the drawable's intrinsic size, which can be -1 for a drawable that has
        // none.
        return drawable != null ? drawable.getIntrinsicWidth() : 0;
    }

    @Override
    public int getHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : 0;
    }

    @Override
    public Sticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public Sticker setAlpha(int alpha) {
        if (drawable != null) drawable.setAlpha(alpha);
        return this;
    }
}
