/*
 * Immutable value holder pairing a path string with a gallery's id and name.
 */
package app.map

data class GalleryInfo(
    val path:String,
    val galleryId:String,
    val galleryName:String
)
