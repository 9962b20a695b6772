// Compile-only stand-in for material's MaterialShapeDrawable, for the listener type this material build lacks; the
// real class is put back after compiling (pom: restore-material), the listener type stays.
package com.google.android.material.shape;

public class MaterialShapeDrawable {
    public interface OnCornerSizeChangeListener {
        void onCornerSizeChange(float cornerSize);
    }
}
