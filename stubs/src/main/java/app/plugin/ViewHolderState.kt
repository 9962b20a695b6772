// Stand-in for a library request holder (renamed name).
package app.plugin

open class ViewHolderState {
    @JvmField var currentRequest: app.camera2.FrameRequest? = null
    @JvmField var currentTarget: Any? = null
    @JvmField var transition: androidx.transition.i_2? = null
}
