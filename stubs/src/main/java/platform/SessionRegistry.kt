// Stand-in for Compose's text-input session registry (renamed name).
package platform

class SessionRegistry(@JvmField val service: input.TextInputService, @JvmField val callback: session.SessionCallback) {
    class References {
        @JvmField var content: Array<Any?> = arrayOfNulls(16)
        @JvmField var size = 0

        fun clear() {
            content.fill(null)
            size = 0
        }
    }

    @JvmField val lock = Any()
    @JvmField var disposed = false
    @JvmField val references = References()
}
