package com.solvidor.clientcore.core.api

/**
 * Levels of hierarchical and prioritized logging support
 *
 * @param sev the severity level
 */
enum class LoggingLevel(val sev: String) {
    /**
     * Verbose level
     */
    Verbose("Verbose"),
    /**
     * Debug level
     */
    Debug("Debug"),
    /**
     * Info level
     */
    Info("Info"),
    /**
     * Warning level
     */
    Warn("Warn"),
    /**
     * Error level
     */
    Error("Error"),
    /**
     * Assertion level
     */
    Assert("Assert")
}
