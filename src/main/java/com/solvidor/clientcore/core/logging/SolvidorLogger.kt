package com.solvidor.clientcore.core.logging

import com.solvidor.clientcore.core.api.LoggingLevel

/**
 * A logger the app can hand to the client; it gets every line at or above its minLogLevel.
 */
interface SolvidorLogger {
    val name: String
    val minLogLevel: LoggingLevel
    fun onLog(logLevel: LoggingLevel, topic: Topic, message: String, throwable: Throwable?)
}

data class Topic(val name: String, val tag: String = "")
