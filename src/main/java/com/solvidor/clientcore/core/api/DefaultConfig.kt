/*
 * Defaults: the US region and warning-level logging.
 */
package com.solvidor.clientcore.core.api

object DefaultConfig {
    val REGION: ClientConfigRegion = ClientConfigRegion.US
    val LOGGING_LEVEL: LoggingLevel = LoggingLevel.Warn
}
