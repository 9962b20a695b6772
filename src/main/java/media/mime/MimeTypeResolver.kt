/*
 * Maps a path's extension, lowercased, to a MIME type from three lookups tried in order, or
 * returns null.
 */
package media.mime

import java.util.Locale

object MimeTypeResolver {
    val extraMimeTypes = mapOf(
        "mkv" to "video/x-matroska",
        "glb" to "model/gltf-binary"
    )

    fun getMimeType(path: String): String? {
        val dotIndex = path.lastIndexOf('.')
        // The path needs a dot that is not its last character: "a.mkv" gives "mkv", while "a." and
        // "a" give null.
        val extension = if (dotIndex in 0 until path.length - 1) {
            path.substring(dotIndex + 1)
        } else {
            null
        }

        extension?.let {
            val normalizedExtension = it.lowercase(Locale.US)
            return MimeTypeLookup.extensionMimeTypes[normalizedExtension]
                ?: MimeTypeLookup.mimeTypeMap.getMimeTypeFromExtension(normalizedExtension)
                ?: extraMimeTypes[normalizedExtension]
        }

        return null
    }
}
