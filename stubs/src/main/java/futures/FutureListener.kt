// Stand-in for a library future callback (renamed name).
package futures

interface FutureListener {
    fun onSuccess(result: Any?)
    fun onFailure(t: Throwable)
}
