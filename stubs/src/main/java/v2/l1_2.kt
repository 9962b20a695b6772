// Stand-in for an obfuscated Compose state (v2.l1_2, no real class): a plain declaration.
package v2

open class l1_2 {
    open fun i(value: Float) {
    }
}
