// Compile-only stand-in for material's MaterialButton under its obfuscated member names (they match no published
// build); the real class is put back after compiling (pom: restore-material).
package com.google.android.material.button;

public class MaterialButton {
    public static void b(MaterialButton button, float cornerSize) {
    }
}
