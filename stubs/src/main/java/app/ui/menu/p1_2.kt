// Stand-in for an obfuscated Compose node (app.ui.menu.p1_2, no real class): a plain declaration.
package app.ui.menu

open class p1_2 {
    open fun a(): i5.c_2 = i5.c_2()
}
