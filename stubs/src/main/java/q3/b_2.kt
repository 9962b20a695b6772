// Stand-in for an obfuscated Compose canvas (q3.b_2, no real class): a plain declaration.
package q3

open class b_2 {
    open fun r() {
    }

    open fun n() {
    }
}
