// Stand-in for an obfuscated listener inside androidx.transition (no real class of this name).
package androidx.transition

open class i_2 {
    @JvmField var owner: Any? = null
    @JvmField var kind: Int = 0
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    constructor()

    constructor(owner: Any?, kind: Int, first: Any?, second: Any?) {
        this.owner = owner
        this.kind = kind
        this.first = first
        this.second = second
    }

    open fun d() {}
}
