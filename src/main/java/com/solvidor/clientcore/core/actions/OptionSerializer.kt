/*
 * Serializes an Option by writing just the wrapped value, so Some(x) looks exactly like a bare x
 * in the output.
 */
package com.solvidor.clientcore.core.actions

import com.solvidor.clientcore.utils.Option
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Its descriptor is delegated and the [Some.value] becomes the actual payload
 */
class OptionSerializer<T : Any>(private val valueSerializer: KSerializer<T>) : KSerializer<Option<T>> {

    override val descriptor: SerialDescriptor = valueSerializer.descriptor

    /**
     * Any decoded value becomes Some; this method never returns None.
     */
    override fun deserialize(decoder: Decoder): Option<T> =
        Option.Some(decoder.decodeSerializableValue(valueSerializer))

    override fun serialize(encoder: Encoder, value: Option<T>) {
        // For None nothing is written at all.
        if (value is Option.Some) {
            encoder.encodeSerializableValue(valueSerializer, value.value)
        }
    }
}
