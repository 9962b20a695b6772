// Stand-in for an obfuscated Compose key (app.ui.menu.o1_2, no real class): a plain declaration.
package app.ui.menu

object o1_2 {
    @JvmField val a: Any = Any()
}
