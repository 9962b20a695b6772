// Compile-only stand-in for material's NavigationView under its obfuscated member names (they match no published
// build); the real class is put back after compiling (pom: restore-material).
package com.google.android.material.navigation;

import android.graphics.Canvas;

public class NavigationView {
    public static void a(NavigationView view, Canvas canvas) {
    }
}
