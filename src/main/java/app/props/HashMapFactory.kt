/*
 * Returns a new, empty HashMap on every call, never a shared instance.
 */
package app.props

object HashMapFactory: Function0<HashMap<Any, Any?>> {
    override fun invoke(): HashMap<Any, Any?> {
        return HashMap<Any, Any?>()
    }
}
