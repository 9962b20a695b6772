// Stand-in for kotlinx.coroutines' Deferred as used here (renamed name).
package coroutines

interface AsyncResult {
    fun completedValue(): Any?
}
