/*
 * Key with a nullable Long value, stored by insertPreference and read back by getLongValue.
 */
package settings

data class Preference(
    val key: String,
    val value: Long?
)
