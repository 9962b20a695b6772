// Stand-in for an obfuscated back-stack record (androidx.fragment.app.a_2, no real class): a plain declaration of the members used.
package androidx.fragment.app

open class a_2(@JvmField val t: m1_2) {
    @JvmField var i = false
    @JvmField var j = true

    open fun k(fragment: Fragment) {
    }
}
