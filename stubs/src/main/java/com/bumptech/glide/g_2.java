// Stand-in for Glide's Priority under its obfuscated name (no real class of this name).
package com.bumptech.glide;

public enum g_2 {
    IMMEDIATE, HIGH, NORMAL, LOW
}
