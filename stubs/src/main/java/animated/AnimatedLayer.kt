// Stand-in for a Compose animated layer (renamed name).
package animated

open class AnimatedLayer(@JvmField val zIndexState: FloatState) {
    interface FloatState {
        fun floatValue(): Float
    }
}
