// Stand-in for an obfuscated callback (app.coroutines.u_2, no real class): a plain declaration.
package app.coroutines

open class u_2 {
    open fun a(value: Any?) {
    }
}
