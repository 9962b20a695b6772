// Stand-in for the map SDK's viewport transition completion listener under a renamed name (Mapbox, not
// served): only the members the built files call.
package transitions

fun interface CameraCompletionCallback {
    fun onComplete(success: Boolean)
}
