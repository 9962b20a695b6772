/*
 * Sends log calls to Kermit's global log writers with a per-instance tag made of the logger name,
 * a short UUID fragment and the SDK version, fixed at construction; onLog converts the level with
 * toSev() and adds the topic parts.
 */
package com.solvidor.clientcore.core.logging

import com.solvidor.clientcore.core.SdkInfo
import com.solvidor.clientcore.core.api.LoggingLevel
import com.solvidor.clientcore.core.generateUUID
import co.touchlab.kermit.Logger as KermitLogger
import co.touchlab.kermit.LoggerConfig
import co.touchlab.kermit.Severity

internal abstract class BaseSolvidorLogger(
    final override val name: String,
    final override val minLogLevel: LoggingLevel
): SolvidorLogger {
    /**
     * Captures the global writer list once, when the logger is built, and takes its minimum
     * severity from this logger's own level.
     */
    private val config = object: LoggerConfig {
        override val logWriterList = KermitLogger.config.logWriterList
        override val minSeverity = minLogLevel.toSev()
    }
    private val version = SdkInfo.version
    /**
     * Characters at indices 1 to 5, a five-character fragment, so the UUID string needs at least
     * six characters.
     */
    private val uuid = generateUUID().slice(1..5)
    private val rootTag = "$name::solvidor.core.$uuid.$version"

    private val kermitLogger = KermitLogger(config)

    final override fun onLog(logLevel: LoggingLevel, topic: Topic, message: String, throwable: Throwable?) {
        val severity = logLevel.toSev()
        // Topic name and tag are appended to the root tag, giving
        // "<name>::solvidor.core.<uuid>.<version>.<topic name>.<topic tag>".
        val tag = "$rootTag.${topic.name}.${topic.tag}"
        // Every configured writer receives the message (and the throwable, if any)
        kermitLogger.config.logWriterList.forEach {
            it.log(severity, message, tag, throwable)
        }
    }
}
