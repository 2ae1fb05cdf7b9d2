package com.module.config.stickers;

public class FlipHorizontallyEvent extends AbstractFlipEvent {
    @Override
    protected int getFlipDirection() {
        // Horizontal code 1; the both-directions event uses 3.
        return 1;
    }
}
