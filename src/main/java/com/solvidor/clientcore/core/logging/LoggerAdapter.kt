/*
 * Fans each log line out to the app's loggers by level. A TopicLoggerAdapter checks enabled()
 * first, so a message lambda runs only if some logger takes that level, and log() then filters
 * again per logger.
 */
package com.solvidor.clientcore.core.logging

import com.solvidor.clientcore.core.api.LoggingLevel
import com.solvidor.clientcore.redux.Action

/**
 * Hands each line to the registered loggers whose level lets it through.
 */
class LoggerAdapter(val loggers: List<SolvidorLogger> = emptyList()) {
    fun topic(name: String, tag: String = ""): TopicLoggerAdapter = TopicLoggerAdapter(this, Topic(name, tag))

    fun log(level: LoggingLevel, topic: Topic, message: String, throwable: Throwable? = null) {
        loggers.forEach {
            // Levels compare by enum ordinal, so the declaration order of LoggingLevel sets
            // severity.
            if (level.ordinal >= it.minLogLevel.ordinal) it.onLog(level, topic, message, throwable)
        }
    }

    fun enabled(level: LoggingLevel) = loggers.any { level.ordinal >= it.minLogLevel.ordinal }
}

/** A logger bound to one topic. */
class TopicLoggerAdapter(val adapter: LoggerAdapter, val topic: Topic) {
    fun log(level: LoggingLevel, action: Action<*>?, msg: () -> String) {
        if (!adapter.enabled(level)) return
        val text = msg()
        // An action adds its body's class name, e.g. "x [SocketConnect]".
        adapter.log(level, topic, if (action == null) text else "$text [${action.body::class.simpleName}]")
    }

    /**
     * Takes a ready string, unlike the lambda-based extension d below.
     */
    fun d(message: String) = log(LoggingLevel.Debug, null) { message }
}

fun TopicLoggerAdapter.v(action: Action<*>? = null, msg: () -> String) = log(LoggingLevel.Verbose, action, msg)
fun TopicLoggerAdapter.d(action: Action<*>? = null, msg: () -> String) = log(LoggingLevel.Debug, action, msg)
fun TopicLoggerAdapter.i(action: Action<*>? = null, msg: () -> String) = log(LoggingLevel.Info, action, msg)
fun TopicLoggerAdapter.e(action: Action<*>? = null, msg: () -> String) = log(LoggingLevel.Error, action, msg)
