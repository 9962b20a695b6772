/*
 * Defines a placeholder element that carries only an id, and that id is the only field used for
 * equality, hashing, toString and the parcel.
 */
package unnamed

import android.os.Parcel
import kotlinx.serialization.Serializable

@Serializable
class UnknownElement(val id: String) : Element() {
    companion object {
        // Creator shared by the element types, selected by index
        @JvmField
        val CREATOR = ElementCreator(5)
    }

    override fun describeContents() = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownElement) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "Unknown(id=$id)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the id is written, so whatever reads this parcel reads exactly one string.
        dest.writeString(id)
    }
}
