/*
 * Builds, on invocation, an error message naming the system screen-brightness setting.
 */
package brightness

import android.provider.Settings

class BrightnessErrorMessage : () -> Any {
    override fun invoke(): Any {
        return "Problem retrieving system value for ${Settings.System.SCREEN_BRIGHTNESS}"
    }
}
