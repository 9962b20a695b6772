// Stand-in for an evented HTTP client (renamed name).
package eventrequests

interface EventRequestClient : RequestClient {
    interface Call {
        fun on(event: String, handler: Any?): Call
        fun send()
    }

    fun newCall(request: common.RequestOptions): Call
}
