/*
 * Gives the single RTCStats endpoint its fixed relative logging path through url().
 */
package com.solvidor.clientcore.core.middlewares.http

sealed class RtcStatsEndpoints : HttpEndpoints {
    object RTCStats : RtcStatsEndpoints() {
        override fun url() = "/prod/logging/nexmo_client_js_stats"
    }
}
