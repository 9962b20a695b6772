// Stand-in for Mapbox's camera animator types (renamed name).
package animation

enum class CameraProperty { CENTER, ZOOM, BEARING, PITCH, ANCHOR, PADDING }
