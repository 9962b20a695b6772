// Stand-in for an obfuscated text layout (app.stripe.x0_2, no real class): a plain declaration.
package app.stripe

open class x0_2 {
    open fun d(): Any? = null
}
