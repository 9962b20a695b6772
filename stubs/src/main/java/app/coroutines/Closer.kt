// Stand-in for a library scope closer (renamed name).
package app.coroutines

object Closer {
    @JvmStatic
    fun close(scope: ScopeHandle, cause: Throwable?) {
        scope.close()
    }
}
