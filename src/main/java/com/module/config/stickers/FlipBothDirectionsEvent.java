package com.module.config.stickers;

/**
 * Code 3 combines horizontal (1) and vertical (2).
 */
public class FlipBothDirectionsEvent extends AbstractFlipEvent {
    @Override
    protected int getFlipDirection() {
        // horizontal and vertical flip together
        return 3;
    }
}
