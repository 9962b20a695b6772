/*
 * Sends HTTP requests through a single OkHttp client that adds a user-agent interceptor and a
 * ten-second connect timeout. Each result is handed to the supplied executor, so the callback runs
 * there rather than on OkHttp's callback thread.
 */
package com.solvidor.android_core

import com.solvidor.clientcore.core.middlewares.http.HTTPClient
import com.solvidor.clientcore.core.middlewares.http.HTTPClientError
import com.solvidor.clientcore.core.middlewares.http.HTTPClientResponse

import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Basic OkHttp client with a custom user agent.
 */
@InternalSolvidorAPI
class BasicHTTPClient(private val executor: ExecutorService, sdkName: String) : HTTPClient {

    private val client = OkHttpClient.Builder()
        .addInterceptor(UserAgentInterceptor(sdkName))
        .connectTimeout(10, TimeUnit.SECONDS)
        .build()

    override fun request(
        verb: HTTPClient.HTTPMethod,
        url: String,
        headers: Map<String, String>,
        body: String?,
        callback: (error: HTTPClientError?, response: HTTPClientResponse?) -> Unit
    ) {
        val requestBuilder = Request.Builder()
            .url(url)
        // Map keys are unique, so each header name is added once.
        headers.forEach { (name, value) -> requestBuilder.addHeader(name, value) }

        when (verb) {
            HTTPClient.HTTPMethod.GET -> requestBuilder.get()
            // POST, PUT and PATCH send the body as JSON, and a null body is sent as an empty one;
            // GET and DELETE send no body.
            HTTPClient.HTTPMethod.POST -> requestBuilder.post(body.orEmpty().toRequestBody(JSON))
            HTTPClient.HTTPMethod.PUT -> requestBuilder.put(body.orEmpty().toRequestBody(JSON))
            HTTPClient.HTTPMethod.DELETE -> requestBuilder.delete()
            HTTPClient.HTTPMethod.PATCH -> requestBuilder.patch(body.orEmpty().toRequestBody(JSON))
        }

        val request = requestBuilder.build()
        // enqueue returns at once, and OkHttp later calls exactly one of onFailure or onResponse.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) =
                executor.execute { callback(HTTPClientError(e.message ?: "", e), null) }

            // Any status code counts as a response rather than an error, and the body is read into
            // a string inside the executor task.
            override fun onResponse(call: Call, response: Response) =
                executor.execute { callback(null, HTTPClientResponse(response.code, response.body?.string())) }
        })
    }

    override fun clear() {
        client.connectionPool.evictAll()
    }

    companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
