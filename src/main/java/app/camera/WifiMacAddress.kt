/*
 * Holds a Wi-Fi MAC address string together with a display mode, and offers two static helpers.
 * getNetworkType classifies the active connection. getMacAddress2 reads the Wi-Fi MAC once and
 * caches the result in the shared instance field. Later getMacAddress2 calls return the cached
 * object without querying the system again, so the first call decides the value.
 */
package app.camera

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.text.TextUtils
import app.system.Logger2
import app.system.NetworkType

 class WifiMacAddress {
	constructor() {
		// This form sets mode 2, so toString prints the default object text.
		mode = 2
	}

	constructor(macAddress: String?, type: Int) {
		this.macAddress = macAddress
		mode = type
	}

	@JvmField
	var macAddress: String? = null

	@JvmField
	val mode: Int

	override fun toString(): String {
		// Only mode 1 prints the address inside angle brackets. Every other mode falls back to
		// Any.toString.
		return when (mode) {
			1 -> {
				"<$macAddress>"
			}

			else -> {
				super.toString()
			}
		}
	}

	companion object {
		@JvmField
		var instance: WifiMacAddress? = null
		private const val DEFAULT_MAC_ADDRESS = "00:00:00:00:00:00"

		@JvmStatic
		fun getNetworkType(context: Context): NetworkType {
			val cm =
				context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
			try {
				val activeNetwork = cm?.activeNetworkInfo
				// A missing ConnectivityManager, no active network, an unknown type or any
				// exception all yield NONE. Mobile networks are refined further by their subtype.
				return when (activeNetwork?.type) {
					null -> NetworkType.NONE
					ConnectivityManager.TYPE_MOBILE -> NetworkType.fromSubtype(activeNetwork!!.subtype)
					ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
					else -> NetworkType.NONE
				}
			} catch (e: Exception) {
				return NetworkType.NONE
			}
		}

		@SuppressLint("CheckResult", "MissingPermission")
		@JvmStatic
		fun getMacAddress2(context: Context): WifiMacAddress {
			if (instance != null) return instance!!
			val wifiMac = WifiMacAddress()
			try {
				val wifiManager =
					context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
				wifiMac.macAddress = wifiManager.connectionInfo.macAddress
				if (TextUtils.isEmpty(wifiMac.macAddress))
					wifiMac.macAddress = DEFAULT_MAC_ADDRESS
			} catch (e: Exception) {
				Logger2.log(e)
				if (TextUtils.isEmpty(wifiMac.macAddress))
					wifiMac.macAddress = DEFAULT_MAC_ADDRESS
			} finally {
				// The finally block runs on every path, so the object cached below never starts
				// with a null or empty address; such a value is replaced by DEFAULT_MAC_ADDRESS.
				if (TextUtils.isEmpty(wifiMac.macAddress))
					wifiMac.macAddress = DEFAULT_MAC_ADDRESS
			}
			instance = wifiMac

			return instance!!
		}
	}
}
