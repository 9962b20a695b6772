/*
 * Predicate over argument keys that returns true when the key is not among the deep link's
 * argumentNames(). The result is the same for every kind value.
 */
package app.nav.internal

import app.navigation.DeepLink
import kotlin.jvm.functions.Function1

class KeyNotInArgumentsPredicate(
    val deepLinks: DeepLink,
    val kind: Int
) : Function1<String, Boolean> {

    override fun invoke(key: String): Boolean {
        val contains = when (kind) {
            0 -> deepLinks.argumentNames().contains(key)
            else -> deepLinks.argumentNames().contains(key)
        }
        return !contains
    }
}
