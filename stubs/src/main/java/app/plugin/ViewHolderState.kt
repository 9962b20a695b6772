// Stand-in for the camera preview's view state (renamed): the next-frame completer.
package app.plugin

import java.util.concurrent.atomic.AtomicReference

class ViewHolderState {
    @JvmField val frameCompleter = AtomicReference<Any?>()
}
