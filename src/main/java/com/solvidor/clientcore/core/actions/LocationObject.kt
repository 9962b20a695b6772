package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.core.api.models.MessageLocationEvent
import kotlinx.serialization.Serializable

/**
 * Represents a geographical location with optional name and address details.
 * @property longitude The longitude coordinate of the location.
 * @property latitude The latitude coordinate of the location.
 * @property name Optional name or title of the location.
 * @property address Optional human-readable address of the location.
 */
@Serializable
data class LocationObject(
    val longitude: String,
    val latitude: String,
    val name: String? = null,
    val address: String? = null
) {
    /**
     * The operator invoke lets callers write LocationObject(location) as if it were a constructor.
     * The arguments are positional, so longitude must stay before latitude to match the primary
     * constructor.
     */
    companion object {

        /**
         * Creates a LocationObject from a Location object.
         * @param location The source Location object to convert.
         * @return A new LocationObject with data from the source location.
         */
        operator fun invoke(location: MessageLocationEvent.Location) = LocationObject(
            location.longitude,
            location.latitude,
            location.name,
            location.address
        )
    }
}
