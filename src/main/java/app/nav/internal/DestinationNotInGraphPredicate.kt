/*
 * Predicate over screens that returns true when the navigator's destinationsById has no entry for
 * the screen's id. Every kind value performs the same lookup.
 */
package app.nav.internal

import app.navigation.ScreenScope
import kotlin.jvm.functions.Function1

class DestinationNotInGraphPredicate(
    val navigator: BackStackNavigator,
    val kind: Int
) : Function1<ScreenScope, Boolean> {

    override fun invoke(
        destination: ScreenScope
    ): Boolean {
        val containsKey = when (kind) {
            0 -> navigator.destinationsById.containsKey(destination.id)
            else -> navigator.destinationsById.containsKey(destination.id)
        }
        return !containsKey
    }
}
