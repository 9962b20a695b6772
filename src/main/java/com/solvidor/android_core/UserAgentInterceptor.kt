package com.solvidor.android_core

import android.os.Build
import http.i_2
import com.solvidor.clientcore.core.SdkInfo
import wy.a0_2
import wy.b0_2
import wy.i0_2
import wy.q0_2

@InternalSolvidorAPI
class UserAgentInterceptor(sdkName: String) : b0_2 {

    /**
     * Built once per instance, e.g. "sdkName:1.0 (Android/34, Maker/Model)".
     */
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

    override fun intercept(chain: a0_2): q0_2 {
        chain as i_2
        // Copy the request with the User-Agent header set
        val request = i0_2(chain.e.a().apply { r("User-Agent", userAgent) })
        return chain.b(request)
    }
}
