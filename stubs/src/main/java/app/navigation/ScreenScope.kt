// Stands in for the navigation library's destination (renamed library name): its id.
package app.navigation

open class ScreenScope(val id: Int)
