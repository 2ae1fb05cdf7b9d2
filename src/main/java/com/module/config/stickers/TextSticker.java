package com.module.config.stickers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

/**
 * One line of text; its size is the text's measured width and font height. An optional drawable
 * is drawn behind the text over the same area.
 */
public class TextSticker extends Sticker {
    private final String text;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;

    public TextSticker(String text) {
        this.text = text;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(48);
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        transform(canvas);
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        canvas.drawText(text, 0, -textPaint.ascent(), textPaint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return (int) Math.ceil(textPaint.measureText(text));
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(textPaint.descent() - textPaint.ascent());
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public TextSticker setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        return this;
    }
}
