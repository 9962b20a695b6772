// Stand-in for an obfuscated Compose node (i5.c_2, no real class): a plain declaration.
package i5

open class c_2 {
    open fun v0(key: Any?): Any? = null
}
