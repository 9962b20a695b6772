/*
 * Glide target with a fixed size that forwards the outcome of one image load to the chat SDK's
 * listener. getSize reports the constructor's dimensions, a success hands the Bitmap over, and a
 * failure reports null.
 */
package com.example.flt_qiyu;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.qiyukf.unicorn.api.ImageLoaderListener;

import imageutil.DimensionUtils;
import requests.SizeCallback;
import strings.HashCodeKt;
import targets.BaseTarget;

public final class ImageLoaderTarget extends BaseTarget {
  public final int height;
  public final int width;
  public final ImageLoaderListener listener;

  public ImageLoaderTarget(int width, int height, ImageLoaderListener listener) {
    this.listener = listener;
    this.width = width;
    this.height = height;
  }

  /**
   * The size is answered at once in getSize, so there is never a pending callback to remove.
   */
  @Override
  public final void removeCallback(SizeCallback callback) {
  }

  @Override
  public final void getSize(SizeCallback callback) {
    int width = this.width;
    int height = this.height;
    // Both sizes must be positive or Integer.MIN_VALUE, Glide's original-size marker. For example,
    // QiyuImageLoader passes MIN_VALUE for both when a size is missing, while (0, 200) throws.
    if (!DimensionUtils.isValidDimensions(width, height)) {
      throw new IllegalArgumentException(
          HashCodeKt.concat(
              "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ",
              width,
              height,
              " and height: ",
              ", either provide dimensions in the constructor or call override()"));
    } else {
      callback.onSizeReady(width, height);
    }
  }

  @Override
  public final void onLoadFailed(Drawable drawable) {
    ImageLoaderListener listener = this.listener;
    if (listener != null) {
      // The failure drawable is not passed on; the listener always gets null.
      listener.onLoadFailed(null);
    }
  }

  @Override
  public final void onResourceReady(Object resource) {
    // The request must decode to a Bitmap, or this cast throws.
    Bitmap bitmap = (Bitmap) resource;
    ImageLoaderListener listener = this.listener;
    if (listener != null) {
      listener.onLoadComplete(bitmap);
    }
  }
}
