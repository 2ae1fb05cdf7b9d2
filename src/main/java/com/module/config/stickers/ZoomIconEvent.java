/*
 * Icon action for scaling: each move event goes to zoomAndRotateCurrentSticker, and on release any
 * registered listener is told that zooming ended for the current sticker.
 */
package com.module.config.stickers;

import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {

  @Override public void onActionDown(StickerView stickerView, MotionEvent event) {

  }

  @Override
  public void onActionMove(StickerView stickerView, MotionEvent event) {
    stickerView.zoomAndRotateCurrentSticker(event);
  }

  @Override public void onActionUp(StickerView stickerView, MotionEvent event) {
    // The listener is optional, so release notifies it only when one is set.
    if (stickerView.getOnStickerOperationListener() != null) {
      stickerView.getOnStickerOperationListener()
          .onStickerZoomFinished(stickerView.getCurrentSticker());
    }
  }
}
