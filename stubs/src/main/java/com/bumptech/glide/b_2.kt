// Stand-in for Glide's Glide class under its obfuscated name (no real class of this name).
package com.bumptech.glide

open class b_2 {
    companion object {
        @JvmStatic
        fun c(context: android.content.Context): m_2 = m_2(b_2(), context)
    }
}
