// Stand-in for an obfuscated list entry (qy.y_2, no real class): a plain declaration.
package qy

class y_2 {
    @JvmField var c: Any? = null
}
