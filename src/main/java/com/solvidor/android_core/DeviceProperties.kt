/*
 * Keeps a per-install device ID in private shared preferences, where the file name and the key are
 * the same string.
 */
package com.solvidor.android_core

import android.content.Context

import java.util.UUID

object DeviceProperties {

    private const val SOLVIDOR_CLIENT_DEVICE_ID = "SOLVIDOR_CLIENT_DEVICE_ID"

    fun deviceId(context: Context): String {
        val sharedPreferences =
            context.getSharedPreferences(SOLVIDOR_CLIENT_DEVICE_ID, Context.MODE_PRIVATE)
        var deviceId = sharedPreferences.getString(SOLVIDOR_CLIENT_DEVICE_ID, null)

        // On the first call a random UUID is made; apply() writes asynchronously, so the value can
        // be returned before it is stored.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            with (sharedPreferences.edit()) {
                putString(SOLVIDOR_CLIENT_DEVICE_ID, deviceId)
                apply()
            }
        }

        return deviceId
    }

    /**
     * After this removal, the next deviceId call makes a new ID.
     */
    fun removeDeviceId(context: Context) {
        with (context.getSharedPreferences(SOLVIDOR_CLIENT_DEVICE_ID, Context.MODE_PRIVATE).edit()) {
            remove(SOLVIDOR_CLIENT_DEVICE_ID)
            apply()
        }
    }
}
