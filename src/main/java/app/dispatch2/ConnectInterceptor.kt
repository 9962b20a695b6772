package app.dispatch2

import app.chain.RealChain
import app.http1.Http1Codec
import app.http2.Http2Codec
import app.io.SinkHolder
import app.io.SocketHolder
import app.net.Chain
import app.net.ErrorInfo
import app.net.Interceptor
import java.io.IOException
import java.util.concurrent.TimeUnit

/** Opens a connection to the target server and proceed to the next interceptor. */
object ConnectInterceptor : Interceptor {
    override fun intercept(chain: Chain): ErrorInfo {
        chain as RealChain

        val call = chain.call
        // Both checks run under the call's lock, so the call must not be released and must hold no
        // exchange, pending requirement or open stream. Otherwise this throws
        // IllegalStateException before any connect happens.
        synchronized(call) {
            check(call.expectMoreExchanges) { "released" }
            check(
                !(call.hasExchange || call.exchangeRequired || call.noNewExchanges || call.streamOpen),
            ) { "Check failed." }
        }
        val exchangeFinder = call.exchangeFinder!!
        val client = exchangeFinder.connect()

        val connectingCallAdapter = call.callContext

        val holder = client.holder

        // A non-null fastFallback selects the HTTP/2 codec. Otherwise the HTTP/1 codec is built on
        // a socket whose timeouts are set first.
        val exchangeCodec =
            client.fastFallback?.let {
                Http2Codec(connectingCallAdapter, client, chain, it)
            } ?: run {
                // The read side takes chain.readTimeout and the write side takes
                // chain.writeTimeout, both in milliseconds.
                client.socket.soTimeout = chain.readTimeout
                (holder.secondary as SocketHolder)
                    .source
                    .timeout()
                    .timeout(
                        chain.readTimeout.toLong(),
                        TimeUnit.MILLISECONDS,
                    )
                (holder.tertiary as SinkHolder)
                    .sink
                    .timeout()
                    .timeout(
                        chain.writeTimeout.toLong(),
                        TimeUnit.MILLISECONDS,
                    )
                Http1Codec(connectingCallAdapter, client, holder)
            }
        val screenSession =
            ShareSdkCore(
                call,
                call.eventListener,
                exchangeFinder,
                exchangeCodec,
            )

        call.interactionExchange = screenSession
        call.exchange = screenSession
        // The flags are set only after both exchange fields hold the new session, all under the
        // same lock as the entry checks.
        synchronized(call) {
            call.exchangeRequired = true
            call.hasExchange = true
        }
        // A cancel that lands while connecting surfaces here, after the exchange is registered and
        // before the request proceeds.
        if (call.canceled) throw IOException("Canceled")
        return chain.copy(exchange = screenSession).proceed(chain.request)
    }
}
