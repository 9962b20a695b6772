// Stand-in for a listener registry (renamed).
package app.registry

object ListenerRegistry {
    @JvmField val LOCK = Any()
    @JvmField var listeners: Any? = emptyList<Any?>()
}
