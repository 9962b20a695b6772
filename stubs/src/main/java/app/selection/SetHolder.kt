// Stand-in for a library set holder (renamed name).
package app.selection

open class SetHolder(@JvmField val items: Collection<Any?>)
