// Compile-only stand-in for material's BottomSheetDragHandleView under its obfuscated member names (they match no
// published build); the real class is put back after compiling (pom: restore-material).
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetDragHandleView {
    public static boolean c(BottomSheetDragHandleView handle, View view) {
        return false;
    }
}
