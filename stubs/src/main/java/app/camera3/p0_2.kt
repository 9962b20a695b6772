// Stand-in for an obfuscated value (app.camera3.p0_2, no real class): a plain declaration.
package app.camera3

class p0_2 {
    @JvmField var a: Any? = null
}
