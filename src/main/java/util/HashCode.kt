package util

/** An id made of a seed and the hash of the device's baseband and build fingerprint. */
fun combine(seed: String?, baseband: String?, fingerprint: String?): String =
    (seed ?: "") + Integer.toHexString(((baseband ?: "") + (fingerprint ?: "")).hashCode())
