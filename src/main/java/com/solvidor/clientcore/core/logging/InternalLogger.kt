package com.solvidor.clientcore.core.logging

import co.touchlab.kermit.Severity
import com.solvidor.clientcore.core.api.LoggingLevel

/** The Kermit severity of a logging level (the names are the same). */
fun LoggingLevel.toSev(): Severity = Severity.valueOf(sev)

/** The SDK's own logger, to logcat; the app can turn it off with disableInternalLogger. */
internal class InternalLogger(minLogLevel: LoggingLevel) : BaseSolvidorLogger("VoiceClient", minLogLevel)
