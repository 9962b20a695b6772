// Stands in for the navigation library's controller internals (renamed library name): the members the
// predicates call.
package app.nav.internal

import app.navigation.BackStackEntry
import app.navigation.ScreenScope

abstract class BackStackNavigator {
    val destinationsById: MutableMap<Int, ScreenScope> = LinkedHashMap()

    abstract fun removeEntry(entry: BackStackEntry, saveState: Boolean, savedStates: ArrayDeque<Any>)
}
