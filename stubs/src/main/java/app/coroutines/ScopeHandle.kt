// Stand-in for a library closeable scope (renamed name).
package app.coroutines

interface ScopeHandle {
    fun close()
}
