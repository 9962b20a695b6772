@file:JvmName("VGPushAPIKt")

package com.solvidor.android_core

/**
 * Without "nexmo=", the whole input is kept, minus its last character. Empty input gives empty
 * output.
 */
@InternalSolvidorAPI
fun String.extractJsonFromPushData(): String {
    // Takes the text after "nexmo=" and drops its trailing character
    return substringAfter("nexmo=").dropLast(1)
}
