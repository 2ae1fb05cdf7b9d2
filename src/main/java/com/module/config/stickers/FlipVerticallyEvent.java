package com.module.config.stickers;

public class FlipVerticallyEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        // Vertical code 2, passed to flipCurrentSticker on release.
        return 2;
    }
}
