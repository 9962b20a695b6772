// Stand-in for an obfuscated holder (app.camera2.y_2, no real class): a plain declaration.
package app.camera2

class y_2 {
    @JvmField var m: Any? = null
}
