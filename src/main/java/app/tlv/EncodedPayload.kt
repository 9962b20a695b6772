/*
 * Pairs a byte array with the HashAndFormatHelper value describing its type.
 */
package app.tlv

import app.logging.InternalLogger

class EncodedPayload(
    val type: HashAndFormatHelper,
    val data: ByteArray,
    internalLogger: InternalLogger
)
