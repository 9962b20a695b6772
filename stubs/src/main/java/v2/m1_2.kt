// Stand-in for an obfuscated Compose state (v2.m1_2, no real class): a plain declaration.
package v2

open class m1_2 {
    open fun i(value: Int) {
    }
}
