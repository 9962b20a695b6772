// Stand-in for the support library's invocation handler with delegate (renamed): calls on the boundary
// interface are passed to the same-named method of the delegate.
package app.webmessage

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class MessageListenerBridge(@JvmField val delegate: Any) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        val target = delegate.javaClass.getMethod(method.name, *method.parameterTypes)
        try {
            return target.invoke(delegate, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    fun getDelegate(): Any = delegate
}
