// Stand-in for a listener invocation (renamed).
package app.events

interface ListenerInvocation {
    fun invoke(o: Any?)
}
