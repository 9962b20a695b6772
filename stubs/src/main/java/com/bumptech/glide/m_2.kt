// Stand-in for Glide's RequestManager under its obfuscated name (no real class of this name).
package com.bumptech.glide

open class m_2(@JvmField val a: b_2, @JvmField val b: android.content.Context) {
    open fun h(): k_2<android.graphics.Bitmap> = k_2(a, this, android.graphics.Bitmap::class.java, b)
}
