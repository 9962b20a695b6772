/*
 * Reads the system screen brightness once at construction and exposes it, scaled to 0..1, as the
 * brightness state. Init also registers a content observer on the brightness setting, which
 * cleanup unregisters.
 */
package brightness

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import app.ui.binding.BrightnessObserver

import logging.InternalLogger

import settings.ValueHolder

import state.BrightnessState
import state.StateSource

import kotlin.math.roundToInt

class BrightnessProvider(context: Context, internalLogger: InternalLogger) :
    StateSource {

    private val settings = ValueHolder(context, internalLogger)
    private val resolver = context.contentResolver
    private val observer = BrightnessObserver(this, Handler(Looper.getMainLooper()), 2)
    /**
     * Starts with a null brightness and keeps it when the stored value is Int.MIN_VALUE.
     */
    @Volatile
    private var state: ScreenBrightnessState = ScreenBrightnessState(null)

    init {
        Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)?.let { uri ->
            resolver.registerContentObserver(uri, false, observer)
        }
        // Scale the 0..255 system value to 0..1, rounded to one decimal place
        settings.getScreenBrightness().takeIf { it != Int.MIN_VALUE }?.let {
            // Example: 128 gives 128/255*10 ≈ 5.02, which rounds to 5 and yields 0.5.
            state = ScreenBrightnessState((it / 255f * 10f).roundToInt() / 10f)
        }
    }

    override fun cleanup() {
        resolver.unregisterContentObserver(observer)
    }

    override fun getState(): BrightnessState {
        return state
    }
}
