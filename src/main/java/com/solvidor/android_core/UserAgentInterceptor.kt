/*
 * Sets, on every OkHttp request, a User-Agent built once per interceptor as "name:version
 * (Android/level, manufacturer/model)".
 */
package com.solvidor.android_core

import android.os.Build
import com.solvidor.clientcore.core.SdkInfo
import okhttp3.Interceptor
import okhttp3.Response

@InternalSolvidorAPI
class UserAgentInterceptor(sdkName: String) : Interceptor {

    private val userAgent = StringBuilder(sdkName)
        .append(":")
        .append(SdkInfo.version)
        .append(" (")
        .append("Android/")
        .append(Build.VERSION.SDK_INT)
        .append(", ")
        .append(Build.MANUFACTURER)
        .append("/")
        .append(Build.MODEL)
        .append(")")
        .toString()

    override fun intercept(chain: Interceptor.Chain): Response {
        // Copy the request with the User-Agent header set
        val request = chain.request().newBuilder().header("User-Agent", userAgent).build()
        // header() replaces any existing User-Agent instead of adding a second one.
        return chain.proceed(request)
    }
}
