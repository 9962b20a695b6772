// Stand-in for a settings snapshot (renamed): a plain declaration.
package settings

import app.camera3.ObservedValue

class SettingsSnapshot : ObservedValue
