/*
 * Two shared one-argument callbacks that return Unit: opcode 0 expects a ScopeOwner and any other
 * opcode expects a PrefetchScope. Each only casts its argument, so an argument of the wrong type
 * throws ClassCastException.
 */
package app.ui.lambdas

import scope.ScopeOwner

import kotlin.jvm.internal.Lambda

public class ScopeLambda1(
    arity: Int,
    public val opcode: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                val scopeOwner = p1 as ScopeOwner
                return Unit
            }
            else -> {
                val prefetchScope = p1 as PrefetchScope
                return Unit
            }
        }
    }

    public companion object {
        @JvmField
        public val ignoreOwner: ScopeLambda1 = ScopeLambda1(1, 0)

        @JvmField
        public val ignoreScope: ScopeLambda1 = ScopeLambda1(1, 1)
    }
}
