/*
 * Callback run for each back-stack entry being removed. It sets both shared boolean refs to record
 * that a removal happened, then asks the navigator to remove the entry, passing saveState and the
 * shared deque as savedStates.
 */
package app.nav.internal

import app.navigation.BackStackEntry
import kotlin.Unit
import kotlin.collections.ArrayDeque
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class RemoveEntryPredicate(
    val removedFlag: Ref.BooleanRef,
    val anyRemovedFlag: Ref.BooleanRef,
    val navigator: BackStackNavigator,
    val saveState: Boolean,
    val entries: ArrayDeque<Any>
) : Function1<BackStackEntry, Unit> {

    override fun invoke(entry: BackStackEntry) {
        removedFlag.element = true
        anyRemovedFlag.element = true
        navigator.removeEntry(
            entry = entry,
            saveState = saveState,
            savedStates = entries
        )
    }
}
