// Stands in for the navigation library's deep link (renamed library name): its argument names.
package app.navigation

abstract class DeepLink {
    abstract fun argumentNames(): Collection<String>
}
