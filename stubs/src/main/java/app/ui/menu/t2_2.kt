// Stand-in for an obfuscated Compose key (app.ui.menu.t2_2, no real class): a plain declaration.
package app.ui.menu

object t2_2 {
    @JvmField val a: Any = Any()
}
