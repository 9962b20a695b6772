/*
 * Small helpers: a random UUID string, the current epoch time in milliseconds, and the SDK version
 * text.
 */
package com.solvidor.clientcore.core

import java.util.UUID

fun generateUUID(): String = UUID.randomUUID().toString()

/** Milliseconds since the epoch. */
fun generateTimeStamp(): Number = System.currentTimeMillis()

object SdkInfo {
    const val version: String = "1.0.0"
}
