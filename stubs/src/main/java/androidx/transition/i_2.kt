// Stand-in for an obfuscated listener inside androidx.transition (no real class of this name).
package androidx.transition

open class i_2 {
    open fun d() {}
}
