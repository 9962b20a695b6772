/*
 * Describes one sort condition: the key to order by and its direction.
 */
package query

data class OrderByCond(val key: String, val asc: Boolean)
