/*
 * Placement callback over a list of prefetch handles: opcode 0 places each handle at offset 0,0
 * with place, and every other opcode uses placeRelative.
 */
package app.ui.lambdas

import util.ListUtils

import java.util.ArrayList

import kotlin.jvm.internal.Lambda

public class ListLambda(
    public val opcode: Int,
    public val handles: ArrayList<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                val prefetchScope = p1 as PrefetchScope
                val size = handles.size
                for (i in 0 until size) {
                    // Every handle must be a PrefetchHandle, and the size is read once, so the
                    // list must not change while the loop runs.
                    PrefetchScope.place(prefetchScope, handles[i] as PrefetchHandle, 0, 0)
                }
                return Unit
            }
            1 -> {
                val prefetchScope = p1 as PrefetchScope
                val size = handles.size
                for (i in 0 until size) {
                    PrefetchScope.placeRelative(prefetchScope, handles[i] as PrefetchHandle, 0, 0)
                }
                return Unit
            }
            else -> {
                val prefetchScope = p1 as PrefetchScope
                // lastIndex is -1 for an empty list, so nothing is placed. Otherwise the loop
                // visits indices 0 through lastIndex, the same handles that opcode 1 walks.
                val lastIndex = ListUtils.lastIndex(handles)
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        PrefetchScope.placeRelative(prefetchScope, handles[index] as PrefetchHandle, 0, 0)
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                return Unit
            }
        }
    }
}
