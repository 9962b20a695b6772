package com.solvidor.android_core

import com.solvidor.clientcore.core.api.ClientConfigRegion
import com.solvidor.clientcore.core.api.DefaultConfig
import com.solvidor.clientcore.core.api.LoggingLevel
import com.solvidor.clientcore.core.logging.SolvidorLogger

class VGClientInitConfig @JvmOverloads constructor(
    loggingLevel: LoggingLevel = DefaultConfig.LOGGING_LEVEL,
    customLoggers: List<SolvidorLogger> = emptyList(),
    disableInternalLogger: Boolean = false,
    region: ClientConfigRegion = DefaultConfig.REGION
) : VGClientConfig(region = region) {

    /**
     * The level of logging coming from SDK services.
     */
    var loggingLevel: LoggingLevel = loggingLevel

    /**
     * Put your own loggers here.
     */
    var customLoggers: List<SolvidorLogger> = customLoggers

    /**
     * Disables the default internal logger.
     */
    var disableInternalLogger: Boolean = disableInternalLogger
}
