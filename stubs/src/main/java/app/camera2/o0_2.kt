// Stand-in for an obfuscated canvas transform (app.camera2.o0_2, no real class): a plain declaration.
package app.camera2

open class o0_2 {
    open fun u(dx: Float, dy: Float) {
    }

    open fun t(sx: Float, sy: Float, pivot: Long) {
    }
}
