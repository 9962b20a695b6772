// Stand-in for Mapbox's CameraAnimatorsFactory (renamed name): only the members the built files call.
package animation

open class AnimatorFactory(@JvmField val mapCamera: MapCamera, @JvmField val mapTransform: MapTransform) {
    class Padding(@JvmField val left: Double, @JvmField val top: Double, @JvmField val right: Double, @JvmField val bottom: Double)

    class CameraState(@JvmField val center: Any?, @JvmField val padding: Padding)

    class Size(@JvmField val width: Double, @JvmField val height: Double)

    class MapOptions(@JvmField val size: Size?)

    interface MapCamera {
        val cameraState: CameraState
        fun coordinateForPixel(pixel: com.mapbox.maps.ScreenCoordinate): Any?
    }

    interface MapTransform {
        fun getMapOptions(): MapOptions
    }

    companion object {
        @JvmField
        val evaluators = HashMap<CameraProperty, Any?>()
    }
}
