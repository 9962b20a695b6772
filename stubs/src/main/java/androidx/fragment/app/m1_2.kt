// Stand-in for an obfuscated fragment manager (androidx.fragment.app.m1_2, no real class): a plain declaration of the members called.
package androidx.fragment.app

open class m1_2 {
    open fun C(id: Int): Fragment? = null

    open fun P(): Boolean = false

    open fun A(transaction: a_2, allowStateLoss: Boolean) {
    }
}
