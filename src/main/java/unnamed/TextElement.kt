/*
 * Defines a parcelable, serializable text element whose equality, hash and parcel form all cover
 * id, text and the two optional enum settings.
 */
package unnamed

import android.os.Parcel
import kotlinx.serialization.Serializable

@Serializable
class TextElement (
    val id: String,
    val text: String,
    val alignment: TextAlignment?,
    val size: TextSize?
) : Element() {
    companion object {
        // Creator shared by the element types, selected by index
        @JvmField
        val CREATOR = ElementCreator(4)
    }

    override fun describeContents() = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (alignment != other.alignment) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        // A null alignment or size adds 0, so elements with the same id and text and both settings
        // unset hash alike.
        result = 31 * result + (alignment?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Text(id=$id, text=$text, alignment=$alignment, size=$size)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        // Each nullable enum is written as a presence int: 1 followed by its name, or 0 alone.
        // Whatever reads this parcel must read the fields in this same order: id, text, alignment,
        // size.
        alignment?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        size?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }

}
