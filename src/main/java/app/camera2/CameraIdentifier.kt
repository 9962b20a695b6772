/*
 * Holds one or more camera IDs plus an optional compatibility ID. It rejects an empty ID list when
 * constructed and compares instances by both fields, so equal contents give equal hash codes.
 */
package app.camera2

import app.camera3.CameraCompatId
import checks.Checks

class CameraIdentifier(
    @JvmField val cameraIds: ArrayList<String?>,
    @JvmField val compatId: CameraCompatId?
) {
    init {
        Checks.requireArgument(
            !cameraIds.isEmpty(),
            "Camera ID set cannot be empty."
        )
    }

    /**
     * Passes only when exactly one ID is held, so a two-entry list fails the state check; the
     * single entry it returns may itself be null.
     */
    fun getInternalId(): String? {
        val ids = cameraIds
        Checks.requireState(
            ids.size == 1,
            "getInternalId() is only available for single-camera identifiers."
        )
        return ids.first()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CameraIdentifier) {
            return false
        }
        val that = other
        return cameraIds == that.cameraIds && compatId == that.compatId
    }

    override fun hashCode(): Int {
        // Multiplies the list hash by 31 and adds the compatId hash, with a null compatId counting
        // as 0, which keeps it consistent with equals.
        val result = cameraIds.hashCode() * 31
        return result + (compatId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb = StringBuilder("CameraIdentifier{cameraIds=")
        sb.append(cameraIds.joinToString(","))
        val o = compatId
        // The compatId segment is left out entirely when it is null, e.g.
        // "CameraIdentifier{cameraIds=0,1}".
        val idString = if (o == null) "" else ", compatId=$compatId"
        sb.append(idString)
        sb.append('}')
        return sb.toString()
    }
}
