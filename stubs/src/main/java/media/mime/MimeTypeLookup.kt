// Stands in for the media library's MIME table (renamed library name).
package media.mime

import android.webkit.MimeTypeMap

object MimeTypeLookup {
    val extensionMimeTypes: Map<String, String> = emptyMap()
    val mimeTypeMap: MimeTypeMap get() = MimeTypeMap.getSingleton()
}
