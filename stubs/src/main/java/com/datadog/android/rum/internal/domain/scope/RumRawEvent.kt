// Stand-in for the Datadog SDK's RumRawEvent (beside the stand-in DatadogRumMonitor).
package com.datadog.android.rum.internal.domain.scope

open class RumRawEvent
