// Stand-in for an obfuscated Compose key (app.ui.binding.r0_2, no real class): a plain declaration.
package app.ui.binding

object r0_2 {
    @JvmField val b: Any = Any()
}
