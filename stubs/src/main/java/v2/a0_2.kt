// Stand-in for an obfuscated Compose value (v2.a0_2, no real class): a plain declaration.
package v2

interface a0_2 {
    fun b(value: Any?)
}
