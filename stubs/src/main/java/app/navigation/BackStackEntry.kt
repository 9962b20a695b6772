// Stands in for the navigation library's back stack entry (renamed library name): a plain declaration.
package app.navigation

open class BackStackEntry
