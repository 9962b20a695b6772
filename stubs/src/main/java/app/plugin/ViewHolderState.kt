// Stand-in for a library request holder (renamed name).
package app.plugin

import java.util.concurrent.atomic.AtomicReference

open class ViewHolderState {
    @JvmField var currentRequest: app.camera2.FrameRequest? = null
    @JvmField var currentTarget: Any? = null
    @JvmField var transition: androidx.transition.i_2? = null
    @JvmField val frameCompleter = AtomicReference<Any?>()
}
