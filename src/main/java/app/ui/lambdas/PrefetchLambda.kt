/*
 * Places one captured prefetch handle at offset 0,0 in the given scope: opcode 0 uses place, 1
 * uses placeAbsolute, and 2 or any other value uses placeRelative.
 */
package app.ui.lambdas

import kotlin.jvm.internal.Lambda

public class PrefetchLambda(
    public val handle: PrefetchHandle,
    public val opcode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * p1 must be a PrefetchScope, or the cast throws.
     */
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                PrefetchScope.place(p1 as PrefetchScope, handle, 0, 0)
                return Unit
            }
            1 -> {
                PrefetchScope.placeAbsolute(p1 as PrefetchScope, handle, 0, 0)
                return Unit
            }
            2 -> {
                PrefetchScope.placeRelative(p1 as PrefetchScope, handle, 0, 0)
                return Unit
            }
            else -> {
                PrefetchScope.placeRelative(p1 as PrefetchScope, handle, 0, 0)
                return Unit
            }
        }
    }
}
