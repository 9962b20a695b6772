// Stand-in for Compose's configuration callbacks (renamed name).
package platform

open class ConfigurationCallbacks : android.content.ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {}
    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
}
