/*
 * Turns received-audio jitter and packet loss into an R-factor, floored at 1, and then into a MOS
 * value through a cubic in R.
 */
package com.solvidor.clientcore.utils

import com.solvidor.clientcore.core.reducers.call.RTCStats

internal class MosCalculation {
    companion object {
        fun calculateMos(stats: RTCStats) : Double {
            // Simplified E-Model calculation
            val jitter = stats.audioRecvJitter
            val packetsLost = stats.audioRecvPacketsLost
            val totalPackets = stats.audioRecvPackets + stats.audioRecvPacketsLost
            val packetLossPercentage = if (totalPackets > 0) (packetsLost.toDouble() / totalPackets) * 100 else 0.0
            // Base latency is a fixed 100, so effective latency is at least 110 whenever jitter is
            // non-negative.
            val latency = 100

            val effectiveLatency = latency + jitter * 2 + 10

            // Both branches give 89.2 at an effective latency of 160, so R is continuous there;
            // e.g. no jitter and no loss gives 110, R 90.45 and MOS about 4.35.
            val rFactor =
                if (effectiveLatency < 160)
                    93.2 - (effectiveLatency / 40.0) - (packetLossPercentage * 2.5)
                else
                    93.2 - ((effectiveLatency - 120) / 10.0) - (packetLossPercentage * 2.5)

            val rFactorAdjusted = if (rFactor < 1) 1.0 else rFactor

            val mos = 1 + (0.035) * rFactorAdjusted + (0.000007) * rFactorAdjusted * (rFactorAdjusted - 60) * (100 - rFactorAdjusted)

            return mos
        }
    }
}
