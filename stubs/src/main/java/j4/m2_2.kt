// Stand-in for an obfuscated Compose node (j4.m2_2, no real class): a plain declaration.
package j4

open class m2_2 {
    @JvmField var o: Any? = null
}
