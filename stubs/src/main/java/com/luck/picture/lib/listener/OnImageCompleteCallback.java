// Stand-in for PictureSelector v2's OnImageCompleteCallback (not served).
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
}
