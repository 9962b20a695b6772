// Stand-in for an obfuscated Stripe handle (ps.s_2, no real class): a plain declaration.
package ps

class s_2 {
    @JvmField var c: Any? = null
    @JvmField var h = false
}
