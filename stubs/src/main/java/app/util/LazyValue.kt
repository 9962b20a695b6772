// Stands in for a renamed kotlin.Lazy: the same type under the name the callers use.
package app.util

typealias LazyValue<T> = Lazy<T>
