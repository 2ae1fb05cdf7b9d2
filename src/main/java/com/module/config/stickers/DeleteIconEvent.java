/*
 * Icon action that removes the current sticker. Since down and move do nothing, deletion happens
 * only when the touch lifts.
 */
package com.module.config.stickers;

import android.view.MotionEvent;

public class DeleteIconEvent implements StickerIconEvent {

  @Override public void onActionDown(StickerView stickerView, MotionEvent event) {

  }

  @Override
  public void onActionMove(StickerView stickerView, MotionEvent event) {
  }

  @Override public void onActionUp(StickerView stickerView, MotionEvent event) {
    stickerView.removeCurrentSticker();
  }
}
