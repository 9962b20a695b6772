package com.solvidor.clientcore.core.middlewares.http

typealias Next<T> = (T) -> T
typealias DoAction<T> = (T) -> T

interface HttpEndpoints {
    fun url(): String
}

/** Endpoints of the client API host (the socket host over https). */
sealed class CapiEndpoints : HttpEndpoints {
    data class Metrics(val version: String) : CapiEndpoints() {
        override fun url(): String = "/$version/metrics"
    }
}
