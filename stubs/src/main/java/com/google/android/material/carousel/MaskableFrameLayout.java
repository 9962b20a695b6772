// Compile-only stand-in for material's MaskableFrameLayout under its obfuscated member names (they match no
// published build); the real class is put back after compiling (pom: restore-material).
package com.google.android.material.carousel;

import android.graphics.Canvas;

public class MaskableFrameLayout {
    public static void b(MaskableFrameLayout layout, Canvas canvas) {
    }
}
