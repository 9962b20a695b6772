@file:JvmName("VGPushAPIKt")

package com.solvidor.android_core

/**
 * Without "nexmo=", the whole input is kept, minus its last character. Empty input gives empty
 * output.
 */
@InternalSolvidorAPI
fun extractJsonFromPushData(dataString: String): String {
    // Takes the text after "nexmo=" and drops its trailing character
    return dataString.substringAfter("nexmo=").dropLast(1)
}
